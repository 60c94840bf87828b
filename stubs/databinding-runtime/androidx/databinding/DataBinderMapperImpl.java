// Stand-in for the class the data binding compiler generates for the app (androidx.databinding.DataBinderMapperImpl): merges the app module's mapper, which names every other module's.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper("com.zaldevex.android.manager.DataBinderMapperImpl");
    }
}

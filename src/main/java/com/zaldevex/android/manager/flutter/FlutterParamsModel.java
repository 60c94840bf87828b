/*
 * Holds parameters passed between Flutter and native code, with chained setters and a toString
 * routed through TraceAspect's around advice. toString builds a JoinPoint from the static part
 * prepared at class load and wraps the model and that JoinPoint in a ToStringClosure. When the
 * advice proceeds, the closure calls describe, which formats every field.
 */
package com.zaldevex.android.manager.flutter;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FlutterParamsModel {
    /**
     * Describes the execution of toString; set once by initStaticParts and shared by every
     * instance's toString call.
     */
    private static JoinPoint.StaticPart toStringStaticPart;
    private String callback;
    /**
     * String fields with an empty-string default print as '' in describe, while those with no
     * default stay null and print as 'null'.
     */
    private String columnCode = "";
    /**
     * -1 is the default for both int fields until setCourseId or setLiveStatus is called.
     */
    private int courseId = -1;
    private String courseName = "";
    private String courseTypeCode = "";
    private int liveStatus = -1;
    private String password = "";
    private String params;
    private String route;
    private String test;
    private String uid;
    private String url;
    private String userPhone = "";
    private String vodId = "";
    private String wareUrl = "";

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("FlutterNativeMethod.java", FlutterParamsModel.class);
        toStringStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toString", "com.zaldevex.android.manager.flutter.FlutterParamsModel", "", "", "", "java.lang.String"), 634);
    }

    FlutterParamsModel() {
    }

    String getVodId() {
        return this.vodId;
    }

    /**
     * Setters return this so calls can chain, e.g. new
     * FlutterParamsModel().setRoute(r).setParams(p).
     */
    public FlutterParamsModel setVodId(String vodId) {
        this.vodId = vodId;
        return this;
    }

    public FlutterParamsModel setColumnCode(String columnCode) {
        this.columnCode = columnCode;
        return this;
    }

    public FlutterParamsModel setCourseTypeCode(String courseTypeCode) {
        this.courseTypeCode = courseTypeCode;
        return this;
    }

    public FlutterParamsModel setPassword(String password) {
        this.password = password;
        return this;
    }

    public FlutterParamsModel setWareUrl(String wareUrl) {
        this.wareUrl = wareUrl;
        return this;
    }

    public FlutterParamsModel setCourseName(String courseName) {
        this.courseName = courseName;
        return this;
    }

    public FlutterParamsModel setCourseId(int courseId) {
        this.courseId = courseId;
        return this;
    }

    public FlutterParamsModel setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
        return this;
    }

    public String getUrl() {
        return this.url;
    }

    public FlutterParamsModel setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUid() {
        return this.uid;
    }

    public FlutterParamsModel setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public String getParams() {
        return this.params;
    }

    public FlutterParamsModel setParams(String params) {
        this.params = params;
        return this;
    }

    public String getRoute() {
        return this.route;
    }

    public FlutterParamsModel setRoute(String route) {
        this.route = route;
        return this;
    }

    public String getCallback() {
        return this.callback;
    }

    public FlutterParamsModel setCallback(String callback) {
        this.callback = callback;
        return this;
    }

    public String getTest() {
        return this.test;
    }

    public FlutterParamsModel setTest(String test) {
        this.test = test;
        return this;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    /**
     * Unlike the other setters this returns void, so it must end a chain or be called on its own.
     */
    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    // Body of toString, invoked by the aspect through ToStringClosure.
    static final String describe(FlutterParamsModel model, JoinPoint joinPoint) {
        // With no setter called the text begins "FlutterParamsModel{params='null', route='null'"
        // and ends "courseId=-1, liveStatus=-1, userPhone=''}"; only the two ints are unquoted.
        return "FlutterParamsModel{params='" + model.params + "', route='" + model.route + "', callback='" + model.callback + "', test='" + model.test
                + "', uid='" + model.uid + "', url='" + model.url + "', vodId='" + model.vodId + "', columnCode='" + model.columnCode
                + "', courseTypeCode='" + model.courseTypeCode + "', password='" + model.password + "', wareUrl='" + model.wareUrl + "', courseName='"
                + model.courseName + "', courseId=" + model.courseId + ", liveStatus=" + model.liveStatus + ", userPhone='" + model.userPhone + "'}";
    }

    @Override
    public String toString() {
        try {
            // The model is passed as both the executing object and the target of the join point.
            JoinPoint joinPoint = Factory.makeJP(toStringStaticPart, this, this);
            // The aspect's result is cast to String, so the advice must return the proceeded
            // String or another String; state holds the model then the JoinPoint, the order
            // ToStringClosure reads.
            return (String) TraceAspect.aspectOf().around(new ToStringClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Anything the advice throws, checked or not, is rethrown unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

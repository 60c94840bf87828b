// Stand-in for butterknife.internal.DebouncingClickListener (named by some *_ViewBinding files, in no ButterKnife release): the runtime's debouncing click listener under this name.
package butterknife.internal;

public abstract class DebouncingClickListener extends DebouncingOnClickListener {
}

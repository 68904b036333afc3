package app.prompter.sheet;

/**
 * Each entry pairs a fixed label literal with a resource id from res.AppStrings.
 */
public enum MainListType {
    Folder("文件夹", res.AppStrings.folder),
    Doc("台词", res.AppStrings.doc);

    public final String label;
    public final int iconResId;

    private MainListType(String str, int i) {
        this.label = str;
        this.iconResId = i;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getIconResId() {
        return this.iconResId;
    }
}

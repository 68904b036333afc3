package app.prompter.sheet;

import com.prileza.prompter.wout.R;

/**
 * Each entry pairs a fixed label literal with a drawable resource id.
 */
public enum MainListType {
    Folder("文件夹", R.drawable.ic_folder),
    Doc("台词", R.drawable.ic_document_text);

    public final String label;
    public final int iconResId;

    private MainListType(String label, int iconResId) {
        this.label = label;
        this.iconResId = iconResId;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getIconResId() {
        return this.iconResId;
    }
}

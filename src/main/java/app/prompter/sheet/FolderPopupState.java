package app.prompter.sheet;

import com.prileza.prompter.wout.domain.model.TextModel;

import h3.e0_2;

import n3.m0_2;

import u8.n_2;
import w1.v0_2;
import w1.z1_2;

/**
 * Observable values created through z1_2.g. list holds the FolderType and starts at Create.
 * textModel stays null until showText sets it, and every flag starts false.
 */
public final class FolderPopupState {
    public v0_2 formName = z1_2.g("", null, 2, null);
    public v0_2 formValue = z1_2.g(new m0_2("", 0L, null, 6, null), null, 2, null);
    public v0_2 list = z1_2.g(FolderType.Create, null, 2, null);
    public final v0_2 textModel = z1_2.g(null, null, 2, null);
    public final v0_2 showForm = z1_2.g(false, null, 2, null);
    public final v0_2 showText = z1_2.g(false, null, 2, null);
    public final v0_2 isSelecting = z1_2.g(false, null, 2, null);
    public final v0_2 isRenaming = z1_2.g(false, null, 2, null);
    public final v0_2 isDeleting = z1_2.g(false, null, 2, null);

    public enum FolderType {
        Create("创建文件夹"),
        Rename("重命名文件夹");
        
        public final String label;

        private FolderType(String str) {
            this.label = str;
        }

        public final String getLabel() {
            return this.label;
        }
    }

    public final v0_2 getFormName() {
        return this.formName;
    }

    public final v0_2 getFormValue() {
        return this.formValue;
    }

    public final v0_2 getList() {
        return this.list;
    }

    public final v0_2 getTextModel() {
        return this.textModel;
    }

    public final v0_2 getShowForm() {
        return this.showForm;
    }

    public final v0_2 getShowText() {
        return this.showText;
    }

    public final v0_2 isSelecting() {
        return this.isSelecting;
    }

    public final v0_2 isRenaming() {
        return this.isRenaming;
    }

    public final v0_2 isDeleting() {
        return this.isDeleting;
    }

    /**
     * Opens the form for the given type, prefilled with name. The selection in formValue is built
     * from the name's length, so "Docs" gives 4, and formName keeps the plain text.
     */
    public final void open(FolderType folderType, String str) {
        n_2.f(folderType, "type");
        n_2.f(str, "name");
        this.showForm.setValue(true);
        this.list.setValue(folderType);
        this.formValue.setValue(new m0_2(str, e0_2.a(str.length()), null, 4, null));
        this.formName.setValue(str);
    }

    /**
     * Bit 2 of the mask means the name was omitted, so the form opens empty.
     */
    public static /* synthetic */ void open$default(FolderPopupState folderPopupState, FolderType folderType, String str, int i, Object obj) {
        if ((i & 2) != 0) {
            str = "";
        }
        folderPopupState.open(folderType, str);
    }

    /**
     * Sets the flag before the model, so readers may briefly see showText true while textModel is
     * still the previous value or null.
     */
    public final void showText(TextModel textModel) {
        n_2.f(textModel, "textModel");
        this.showText.setValue(true);
        this.textModel.setValue(textModel);
    }
}

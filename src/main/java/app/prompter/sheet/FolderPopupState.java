/*
 * Holds the observable state of a folder form and of several sheets on a list page. This covers
 * the form's name text, its editable field value, whether the form creates or renames, the model
 * chosen for display, and one visibility flag each for the form and four sheets. open shows the
 * form and fills its fields from one name, and showText shows the prompter sheet for a given
 * model. Every value is a MutableState made with structural equality, so composables reading it
 * recompose on a write, and writing an equal value is not treated as a change.
 */
package app.prompter.sheet;

import com.prileza.prompter.wout.domain.model.TextModel;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Observable values created through mutableStateOf. formType holds the FolderType and starts at Create.
 * textModel stays null until showText sets it, and every flag starts false.
 */
public final class FolderPopupState {
    public MutableState<String> formName = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    /**
     * The second argument is 0 for the empty starting text, just as open passes name.length(),
     * which is also 0 for an empty name.
     */
    public MutableState<TextFieldValue> formValue = SnapshotStateKt.mutableStateOf(SheetJavaBridge.textFieldValue("", 0), SnapshotStateKt.structuralEqualityPolicy());
    public MutableState<FolderType> formType = SnapshotStateKt.mutableStateOf(FolderType.Create, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<TextModel> textModel = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> showForm = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> showPrompterSheet = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> showTextTypeSheet = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> showCreateTypeSheet = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> showFolderSheet = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * The two modes of the folder form, each carrying a fixed label literal; formType holds one of
     * them.
     */
    public enum FolderType {
        Create("创建文件夹"),
        Rename("重命名文件夹");
        
        public final String label;

        private FolderType(String label) {
            this.label = label;
        }

        public final String getLabel() {
            return this.label;
        }
    }

    public final MutableState<String> getFormName() {
        return this.formName;
    }

    public final MutableState<TextFieldValue> getFormValue() {
        return this.formValue;
    }

    public final MutableState<FolderType> getFormType() {
        return this.formType;
    }

    public final MutableState<TextModel> getTextModel() {
        return this.textModel;
    }

    public final MutableState<Boolean> getShowForm() {
        return this.showForm;
    }

    public final MutableState<Boolean> getShowPrompterSheet() {
        return this.showPrompterSheet;
    }

    public final MutableState<Boolean> getShowTextTypeSheet() {
        return this.showTextTypeSheet;
    }

    public final MutableState<Boolean> getShowCreateTypeSheet() {
        return this.showCreateTypeSheet;
    }

    public final MutableState<Boolean> getShowFolderSheet() {
        return this.showFolderSheet;
    }

    public final void open(FolderType type, String name) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Both checks run before any state is written, so a null type or name throws and leaves
        // the form closed and its fields untouched.
        Intrinsics.checkNotNullParameter(name, "name");
        this.showForm.setValue(true);
        this.formType.setValue(type);
        // The field value is built from name and name.length(), so for "abc" the second argument
        // is 3; formName keeps the plain string alongside it.
        this.formValue.setValue(SheetJavaBridge.textFieldValue(name, name.length()));
        this.formName.setValue(name);
    }

    /**
     * Default-argument entry point: bit 2 of mask set means the caller omitted name, which then
     * becomes the empty string; marker is not read.
     */
    public static /* synthetic */ void open$default(FolderPopupState state, FolderType type, String name, int mask, Object marker) {
        if ((mask & 2) != 0) {
            name = "";
        }
        state.open(type, name);
    }

    /**
     * Sets the flag before the model, so readers may briefly see showPrompterSheet true while textModel is
     * still the previous value or null.
     */
    public final void showText(TextModel textModel) {
        // A null model throws here, before either state is written, so a failed call leaves the
        // flag and the model as they were.
        Intrinsics.checkNotNullParameter(textModel, "textModel");
        this.showPrompterSheet.setValue(true);
        this.textModel.setValue(textModel);
    }
}

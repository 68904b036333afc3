package app.prompter.sheet;

import t8.p_2;
import t8.q_2;

// Composable lambdas of the main list content, created once and shared.
public final class MainListContentSingletons {
    /**
     * Each number passed to d2.c_2.c equals the one that lambda passes to m_2.Z; keep them in step
     * when editing.
     */
    public static p_2 emptyContent = d2.c_2.c(-819469167, false, EmptyContentLambda.INSTANCE);
    public static q_2 cancelButton = d2.c_2.c(-1419260604, false, CancelButtonLambda.INSTANCE);
    public static q_2 deselectAllButton = d2.c_2.c(1573005833, false, DeselectAllButtonLambda.INSTANCE);
    public static q_2 selectAllButton = d2.c_2.c(-102562784, false, SelectAllLambda.INSTANCE);
    public static final MainListContentSingletons INSTANCE = new MainListContentSingletons();

    public final p_2 getEmptyContent() {
        return emptyContent;
    }

    public final q_2 getCancelButton() {
        return cancelButton;
    }

    public final q_2 getDeselectAllButton() {
        return deselectAllButton;
    }

    public final q_2 getSelectAllButton() {
        return selectAllButton;
    }
}

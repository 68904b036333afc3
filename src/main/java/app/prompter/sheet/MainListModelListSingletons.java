package app.prompter.sheet;

import t8.q_2;

// Composable lambdas of the main list model list, created once and shared.
public final class MainListModelListSingletons {
    /**
     * The number passed to d2.c_2.c equals the one EmptyListItemLambda passes to m_2.Z; keep them in
     * step.
     */
    public static q_2 emptyListItem = d2.c_2.c(-291637729, false, EmptyListItemLambda.INSTANCE);
    public static final MainListModelListSingletons INSTANCE = new MainListModelListSingletons();

    public final q_2 getEmptyListItem() {
        return emptyListItem;
    }
}

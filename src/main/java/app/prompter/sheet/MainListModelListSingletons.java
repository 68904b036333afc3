package app.prompter.sheet;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

// Composable lambdas of the main list model list, created once and shared.
public final class MainListModelListSingletons {
    /**
     * The number passed to composableLambdaInstance equals the one EmptyListItemLambda passes to
     * traceEventStart; keep them in step.
     */
    public static Function3 emptyListItem = ComposableLambdaKt.composableLambdaInstance(-291637729, false, EmptyListItemLambda.INSTANCE);
    public static final MainListModelListSingletons INSTANCE = new MainListModelListSingletons();

    public final Function3 getEmptyListItem() {
        return emptyListItem;
    }
}

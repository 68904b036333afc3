package app.prompter.sheet;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable lambdas of the main list content, created once and shared.
public final class MainListContentSingletons {
    /**
     * Each number passed to composableLambdaInstance equals the one that lambda passes to
     * traceEventStart; keep them in step when editing.
     */
    public static Function2 emptyContent = ComposableLambdaKt.composableLambdaInstance(-819469167, false, EmptyContentLambda.INSTANCE);
    public static Function3 cancelButton = ComposableLambdaKt.composableLambdaInstance(-1419260604, false, CancelButtonLambda.INSTANCE);
    public static Function3 deselectAllButton = ComposableLambdaKt.composableLambdaInstance(1573005833, false, DeselectAllButtonLambda.INSTANCE);
    public static Function3 selectAllButton = ComposableLambdaKt.composableLambdaInstance(-102562784, false, SelectAllLambda.INSTANCE);
    public static final MainListContentSingletons INSTANCE = new MainListContentSingletons();

    public final Function2 getEmptyContent() {
        return emptyContent;
    }

    public final Function3 getCancelButton() {
        return cancelButton;
    }

    public final Function3 getDeselectAllButton() {
        return deselectAllButton;
    }

    public final Function3 getSelectAllButton() {
        return selectAllButton;
    }
}

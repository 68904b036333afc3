package app.prompter.sheet;

import t8.p_2;
import t8.q_2;

// Composable lambdas of the main list content, created once and shared.
public final class MainListContentSingletons {
    /**
     * Each number passed to d2.c_2.c equals the one that lambda passes to m_2.Z; keep them in step
     * when editing.
     */
    public static p_2 lambda1 = d2.c_2.c(-819469167, false, MainListContentLambda1.INSTANCE);
    public static q_2 lambda2 = d2.c_2.c(-1419260604, false, CancelButtonLambda.INSTANCE);
    public static q_2 lambda3 = d2.c_2.c(1573005833, false, SelectAllButtonLambda.INSTANCE);
    public static q_2 lambda4 = d2.c_2.c(-102562784, false, SelectAllLambda.INSTANCE);
    public static final MainListContentSingletons INSTANCE = new MainListContentSingletons();

    public final p_2 getLambda1() {
        return lambda1;
    }

    public final q_2 getLambda2() {
        return lambda2;
    }

    public final q_2 getLambda3() {
        return lambda3;
    }

    public final q_2 getLambda4() {
        return lambda4;
    }
}

package app.prompter.sheet;

import t8.q_2;

// Composable lambdas of the main list model list, created once and shared.
public final class MainListModelListSingletons {
    /**
     * The number passed to d2.c_2.c equals the one ModelListLambda1 passes to m_2.Z; keep them in
     * step.
     */
    public static q_2 lambda1 = d2.c_2.c(-291637729, false, ModelListLambda1.INSTANCE);
    public static final MainListModelListSingletons INSTANCE = new MainListModelListSingletons();

    public final q_2 getLambda1() {
        return lambda1;
    }
}

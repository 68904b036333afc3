/*
 * Holds the splash content as a composable lambda instance wrapping SplashComposable.INSTANCE,
 * created once at class load and returned by getContent.
 */
package app.splash;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class SplashComposables {
    public static final SplashComposables INSTANCE = new SplashComposables();
    public static Function3 content = ComposableLambdaKt.composableLambdaInstance(
        1189550669, false, SplashComposable.INSTANCE);

    public final Function3 getContent() {
        return content;
    }
}

package app.prompter.page;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import a.ActivityResultRegistryKt;
import a.ManagedActivityResultLauncher;

import androidx.activity.result.ActivityResult;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import b3.ComposeUiNode;

import c.StartActivityForResult;

import com.prileza.prompter.wout.base.BaseComponentKt;
import com.prileza.prompter.wout.page.WebViewActivity;

import e1.BackgroundKt;

import h2.Alignment;
import h2.Modifier;

import h8.Unit;

import i1.Arrangement;
import i1.BoxKt;
import i1.BoxScopeInstance;
import i1.ColumnKt;
import i1.ColumnScope;
import i1.ColumnScopeInstance;
import i1.SizeKt;
import i1.SpacerKt;

import t3.Density;
import t3.LayoutDirection;

import t8.Function0;
import t8.Function1;
import t8.Function2;

import u1.MaterialTheme;
import u1.ProgressIndicatorKt;

import u8.Intrinsics;
import u8.Lambda;

import v3.AndroidView_androidKt;

import w1.Applier;
import w1.ComposablesKt;
import w1.Composer;
import w1.ComposerKt;
import w1.MutableState;
import w1.ScopeUpdateScope;
import w1.SkippableUpdater;
import w1.SnapshotStateKt;
import w1.Updater;

import webitem.WebViewItem;

import x5.o;
import x5.p_2;

import z2.LayoutKt;
import z2.MeasurePolicy;

public abstract class WebViewPageKt {

    /**
     * Full-screen page that shows a title bar and then a web page for url, with a load bar while
     * the page loads. The layout is a column holding three parts: a header (top-inset spacer plus
     * the title bar), a box with the progress bar and the WebView, and a bottom filler box. onBack
     * is only passed on to the title bar.
     */
    public static final void showPolicyBody(final String title, final String url, final Function0 onBack, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.f(title, "title");
        Intrinsics.f(url, "url");
        Intrinsics.f(onBack, "onBack");
        Composer composer2 = composer.u(-2139996853);
        // Dirty flags: which parameters changed since the last composition
        if ((changed & 14) == 0) {
            dirty = (composer2.n(title) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer2.n(url) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer2.I(onBack) ? 256 : 128;
        }
        // The body runs unless (dirty & 731) equals 146 and composer2.c() is true. 146 is 2 + 16 +
        // 128, the values set above when composer2.n/I report no change for title, url and onBack,
        // so any changed argument forces the body to run.
        if ((dirty & 731) != 146 || !composer2.c()) {
            if (ComposerKt.O()) {
                ComposerKt.Z(-2139996853, dirty, -1, "com.prileza.prompter.wout.page.PolicyBody (WebViewActivity.kt:114)");
            }
            o insets = (o) composer2.k(p_2.b());
            Density density = (Density) composer2.k(CompositionLocalsKt.d());
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeKt.l(modifierCompanion, 0.0f, 1, null);
            composer2.F(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.f();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.a(top, alignment.j(), composer2, 0);
            composer2.F(-1323940314);
            Density columnDensity = (Density) composer2.k(CompositionLocalsKt.d());
            LayoutDirection columnDirection = (LayoutDirection) composer2.k(CompositionLocalsKt.i());
            ViewConfiguration columnConfiguration = (ViewConfiguration) composer2.k(CompositionLocalsKt.m());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.a();
            t8.q_2 columnContent = LayoutKt.a(columnModifier);
            if (!(composer2.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer2.g();
            if (composer2.t()) {
                composer2.B(columnFactory);
            } else {
                composer2.e();
            }
            composer2.L();
            Composer columnUpdater = Updater.a(composer2);
            Updater.b(columnUpdater, columnPolicy, node.d());
            Updater.b(columnUpdater, columnDensity, node.b());
            Updater.b(columnUpdater, columnDirection, node.c());
            Updater.b(columnUpdater, columnConfiguration, node.f());
            composer2.q();
            columnContent.T(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.F(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier headerBase = h2.m_2.a(SizeKt.n(modifierCompanion, 0.0f, 1, null), 10.0f);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            Modifier headerModifier = BackgroundKt.d(headerBase, theme.a(composer2, 8).A(), null, 2, null);
            composer2.F(-483455358);
            MeasurePolicy headerPolicy = ColumnKt.a(arrangement.f(), alignment.j(), composer2, 0);
            composer2.F(-1323940314);
            Density headerDensity = (Density) composer2.k(CompositionLocalsKt.d());
            LayoutDirection headerDirection = (LayoutDirection) composer2.k(CompositionLocalsKt.i());
            ViewConfiguration headerConfiguration = (ViewConfiguration) composer2.k(CompositionLocalsKt.m());
            Function0 headerFactory = node.a();
            t8.q_2 headerContent = LayoutKt.a(headerModifier);
            if (!(composer2.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer2.g();
            if (composer2.t()) {
                composer2.B(headerFactory);
            } else {
                composer2.e();
            }
            composer2.L();
            Composer headerUpdater = Updater.a(composer2);
            Updater.b(headerUpdater, headerPolicy, node.d());
            Updater.b(headerUpdater, headerDensity, node.b());
            Updater.b(headerUpdater, headerDirection, node.c());
            Updater.b(headerUpdater, headerConfiguration, node.f());
            composer2.q();
            headerContent.T(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.F(2058660585);
            // The spacer's height follows the top inset, converted through density, so the title
            // bar is drawn below the system bar area.
            SpacerKt.a(SizeKt.o(modifierCompanion, t3.g_2.f(density.c0(insets.c().a().getTop())).o()), composer2, 0);
            // Packs the dirty bits into titleBar's slot layout. Title bits stay in mask 14.
            // onBack's bits move from mask 896 down to 112, the second slot, which matches the
            // argument order (title, onBack). For example, an onBack value of 256 becomes 32.
            BaseComponentKt.NormalNav(title, onBack, composer2, (dirty & 14) | ((dirty >> 3) & 112), 0);
            composer2.Q();
            composer2.f();
            composer2.Q();
            composer2.Q();
            Modifier boxModifier = h2.m_2.a(ColumnScope.b(columnScope, SizeKt.n(modifierCompanion, 0.0f, 1, null), 1.0f, false, 2, null), 1.0f);
            composer2.F(733328855);
            MeasurePolicy boxPolicy = BoxKt.h(alignment.n(), false, composer2, 0);
            composer2.F(-1323940314);
            Density boxDensity = (Density) composer2.k(CompositionLocalsKt.d());
            LayoutDirection boxDirection = (LayoutDirection) composer2.k(CompositionLocalsKt.i());
            ViewConfiguration boxConfiguration = (ViewConfiguration) composer2.k(CompositionLocalsKt.m());
            Function0 boxFactory = node.a();
            t8.q_2 boxContent = LayoutKt.a(boxModifier);
            if (!(composer2.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer2.g();
            if (composer2.t()) {
                composer2.B(boxFactory);
            } else {
                composer2.e();
            }
            composer2.L();
            Composer boxUpdater = Updater.a(composer2);
            Updater.b(boxUpdater, boxPolicy, node.d());
            Updater.b(boxUpdater, boxDensity, node.b());
            Updater.b(boxUpdater, boxDirection, node.c());
            Updater.b(boxUpdater, boxConfiguration, node.f());
            composer2.q();
            boxContent.T(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.F(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            composer2.F(-492369756);
            Object rememberedProgress = composer2.G();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedProgress == composerCompanion.a()) {
                // Progress starts at 0. Because 0 is not 100, the bar is shown on first display.
                rememberedProgress = SnapshotStateKt.g(0, null, 2, null);
                composer2.z(rememberedProgress);
            }
            composer2.Q();
            final MutableState progressState = (MutableState) rememberedProgress;
            composer2.F(1157296644);
            boolean progressStateChanged = composer2.n(progressState);
            Object progressCallback = composer2.G();
            // The callback is rebuilt only when progressStateChanged is true or the stored value
            // matches composerCompanion.a(). Otherwise the same instance is reused across passes.
            if (progressStateChanged || progressCallback == composerCompanion.a()) {
                final class ProgressCallback extends Lambda implements Function1 {
                    public ProgressCallback() {
                        super(1);
                    }

                    public final void update(int progress) {
                        setProgressValue(progressState, progress);
                    }

                    @Override
                    public Object invoke(Object value) {
                        update(((Number) value).intValue());
                        return Unit.INSTANCE;
                    }
                }
                progressCallback = new ProgressCallback();
                composer2.z(progressCallback);
            }
            composer2.Q();
            // The returned client is created once. It keeps calling the progress callback it was
            // first given.
            final WebChromeClient webChromeClient = rememberWebChromeClient((Function1) progressCallback, composer2, 0);
            composer2.F(697536760);
            // The bar disappears only when progress is exactly 100.
            if (getProgress(progressState) != 100) {
                Modifier indicatorModifier = h2.m_2.a(SizeKt.n(modifierCompanion, 0.0f, 1, null), 10.0f);
                long indicatorColor = theme.a(composer2, 8).v();
                // The float cast comes before the division, so 45 gives 0.45f. Integer division
                // would give 0.
                ProgressIndicatorKt.b((float) getProgress(progressState) / 100, indicatorModifier, indicatorColor, 0L, composer2, 48, 8);
            }
            composer2.Q();
            Modifier webModifier = SizeKt.l(modifierCompanion, 0.0f, 1, null);
            composer2.F(1157296644);
            boolean urlChanged = composer2.n(url);
            Object webViewFactory = composer2.G();
            // A new factory is built only when url changes. The view itself is created by the
            // factory, which loads its url at creation time.
            if (urlChanged || webViewFactory == composerCompanion.a()) {
                final class WebViewFactory extends Lambda implements Function1 {
                    public final WebView create(Context it) {
                        Intrinsics.f(it, "it");
                        WebView view = new WebView(it);
                        String pageUrl = url;
                        // -1 by -1 is MATCH_PARENT in both directions.
                        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                        // Settings are applied before loadUrl, so the first load already uses
                        // them.
                        configureWebView(view);
                        view.loadUrl(pageUrl);
                        return view;
                    }

                    public WebViewFactory() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object value) {
                        return create((Context) value);
                    }
                }
                webViewFactory = new WebViewFactory();
                composer2.z(webViewFactory);
            }
            composer2.Q();
            final class WebViewUpdate extends Lambda implements Function1 {
                public final void update(WebView webView) {
                    Intrinsics.f(webView, "webView");
                    // This runs from the update lambda rather than the factory, so the chrome
                    // client is set on whatever WebView instance is current.
                    webView.setWebChromeClient(webChromeClient);
                }

                public WebViewUpdate() {
                    super(1);
                }

                @Override
                public Object invoke(Object value) {
                    update((WebView) value);
                    return Unit.INSTANCE;
                }
            }
            AndroidView_androidKt.a((Function1) webViewFactory, webModifier, new WebViewUpdate(), composer2, 48, 0);
            composer2.Q();
            composer2.f();
            composer2.Q();
            composer2.Q();
            BoxKt.a(h2.m_2.a(SizeKt.o(SizeKt.n(modifierCompanion, 0.0f, 1, null), t3.g_2.f(density.c0(insets.b().a().getBottom())).o()), 10.0f), composer2, 0);
            composer2.Q();
            composer2.f();
            composer2.Q();
            composer2.Q();
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        } else {
            composer2.i();
        }
        ScopeUpdateScope updateScope = composer2.w();
        if (updateScope != null) {
            final class Recompose extends Lambda implements Function2 {
                @Override
                public Object invoke(Object first, Object second) {
                    invoke((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int ignored) {
                    // Passes the original changed value, not dirty, with bit 1 set. The re-run
                    // then recomputes dirty from its own checks.
                    showPolicyBody(title, url, onBack, composer3, changed | 1);
                }

                public Recompose() {
                    super(2);
                }
            }
            updateScope.a(new Recompose());
        }
    }

    public static final void setProgressValue(MutableState mutableState, int progress) {
        mutableState.setValue(progress);
    }

    public static final void openContact(Context context) {
        Intrinsics.f(context, "context");
        openWebViewItem$default(context, WebViewItem.CONTACT, null, 4, null);
    }

    public static final void openContract(Context context) {
        Intrinsics.f(context, "context");
        openWebViewItem$default(context, WebViewItem.CONTRACT, null, 4, null);
    }

    public static final void openFeedback(Context context) {
        Intrinsics.f(context, "context");
        WebViewItem webViewItem = WebViewItem.FEEDBACK;
        // Unlike the other entries, feedback does not use the default URL. It appends the fixed
        // suffix "/5/24" to the item's path.
        launchWebView(context, webViewItem, "https://www.app-host.example" + webViewItem.getPath() + "/5/24");
    }

    public static final void openPolicy(Context context) {
        Intrinsics.f(context, "context");
        openWebViewItem$default(context, WebViewItem.POLICY, null, 4, null);
    }

    /**
     * Opens WebViewActivity with the item's title and the given url as the "title" and "url"
     * extras.
     */
    public static final void launchWebView(Context context, WebViewItem webViewItem, String url) {
        Intrinsics.f(context, "context");
        Intrinsics.f(webViewItem, "webViewItem");
        Intrinsics.f(url, "url");
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", webViewItem.getTitle());
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void openWebViewItem$default(Context context, WebViewItem webViewItem, String url, int mask, Object marker) {
        if ((mask & 4) != 0) {
            url = "https://www.app-host.example" + webViewItem.getPath();
        }
        launchWebView(context, webViewItem, url);
    }

    /**
     * JavaScript and DOM storage are on for the loaded pages. Wide viewport with overview mode
     * fits the page to the view width.
     */
    public static final void configureWebView(WebView webView) {
        Intrinsics.f(webView, "webView");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // 1 is WebSettings.LOAD_CACHE_ELSE_NETWORK: cached content is used when present, even if
        // stale.
        webView.getSettings().setCacheMode(1);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // it to an external browser.
        webView.setWebViewClient(new WebViewClient() {
        });
    }

    /**
     * Returns a WebChromeClient that reports load progress through onProgressChanged and answers
     * page file-chooser requests by launching the chooser intent supplied by WebView. The pending
     * chooser callback lives in callbackState between the launch and the result.
     */
    public static final WebChromeClient rememberWebChromeClient(final Function1 onProgressChanged, Composer composer, int changed) {
        Intrinsics.f(onProgressChanged, "onProgressChanged");
        composer.F(159531663);
        if (ComposerKt.O()) {
            ComposerKt.Z(159531663, changed, -1, "com.prileza.prompter.wout.page.rememberWebChromeClient (WebViewActivity.kt:208)");
        }
        composer.F(-492369756);
        Object rememberedCallback = composer.G();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedCallback == composerCompanion.a()) {
            // Starts empty. A value is present only while a chooser request is waiting for its
            // result.
            rememberedCallback = SnapshotStateKt.g(null, null, 2, null);
            composer.z(rememberedCallback);
        }
        composer.Q();
        final MutableState callbackState = (MutableState) rememberedCallback;
        StartActivityForResult contract = new StartActivityForResult();
        composer.F(1157296644);
        boolean callbackStateChanged = composer.n(callbackState);
        Object resultCallback = composer.G();
        if (callbackStateChanged || resultCallback == composerCompanion.a()) {
            final class ResultCallback extends Lambda implements Function1 {
                public final void onResult(ActivityResult result) {
                    Intrinsics.f(result, "result");
                    // Results arriving with no pending callback are ignored.
                    if (getFileCallback(callbackState) != null) {
                        Intent intent = result.a();
                        Uri data;
                        if (intent != null) {
                            data = intent.getData();
                        } else {
                            data = null;
                        }
                        // Only a value of -1 from result.b() together with a non-null data Uri
                        // produces a one-element array. Every other outcome, including a missing
                        // intent, sends null. Either way the stored callback is cleared, so each
                        // request is answered once.
                        if (result.b() == -1 && data != null) {
                            if (getFileCallback(callbackState) != null) {
                                ValueCallback callback = getFileCallback(callbackState);
                                Intrinsics.c(callback);
                                callback.onReceiveValue(new Uri[]{data});
                                setFileCallback(callbackState, null);
                            }
                        } else if (getFileCallback(callbackState) != null) {
                            ValueCallback callback = getFileCallback(callbackState);
                            Intrinsics.c(callback);
                            callback.onReceiveValue(null);
                            setFileCallback(callbackState, null);
                        }
                    }
                }

                public ResultCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object value) {
                    onResult((ActivityResult) value);
                    return Unit.INSTANCE;
                }
            }
            resultCallback = new ResultCallback();
            composer.z(resultCallback);
        }
        composer.Q();
        final ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.a(contract, (Function1) resultCallback, composer, 8);
        composer.F(-492369756);
        Object rememberedClient = composer.G();
        if (rememberedClient == composerCompanion.a()) {
            // Created once per composition slot, so the client captures the first
            // onProgressChanged and launcher it sees.
            rememberedClient = new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The callback runs before the superclass call. Any value from 0 to 100 goes
                    // straight into the progress state.
                    onProgressChanged.invoke(newProgress);
                    super.onProgressChanged(view, newProgress);
                }

                @Override
                public boolean onShowFileChooser(WebView view, ValueCallback callback, WebChromeClient.FileChooserParams params) {
                    // The callback is stored before launching, so the result handler can find it
                    // when the chooser returns.
                    setFileCallback(callbackState, callback);
                    Intrinsics.c(params);
                    Intent intent = params.createIntent();
                    try {
                        launcher.a(intent);
                        // Returning true tells WebView that the stored callback will be answered
                        // later. Returning false, when no activity can handle the intent, hands
                        // control back to WebView.
                        return true;
                    } catch (ActivityNotFoundException e) {
                        return false;
                    }
                }
            };
            composer.z(rememberedClient);
        }
        composer.Q();
        WebChromeClient webChromeClient = (WebChromeClient) rememberedClient;
        if (ComposerKt.O()) {
            ComposerKt.Y();
        }
        composer.Q();
        return webChromeClient;
    }

    public static final int getProgress(MutableState mutableState) {
        // The state holds an Integer (seeded with 0), so the Number cast matches the stored type.
        return ((Number) mutableState.getValue()).intValue();
    }

    public static final ValueCallback getFileCallback(MutableState mutableState) {
        return (ValueCallback) mutableState.getValue();
    }

    public static final void setFileCallback(MutableState mutableState, ValueCallback valueCallback) {
        mutableState.setValue(valueCallback);
    }
}

/*
 * Shows a full-screen page that loads a given URL in an Android WebView under a themed header, and
 * opens that page from other screens. showPolicyBody lays out a column with three parts: a header
 * made of a status-bar spacer and NormalNav, a weighted box holding a progress bar over the
 * WebView, and a spacer as tall as the keyboard inset. Load progress flows from the
 * WebChromeClient built by rememberWebChromeClient into a remembered integer state, and the bar
 * disappears when that state reads 100. The same client answers file-chooser requests through an
 * activity-result launcher, keeping the pending ValueCallback in state until the result arrives.
 * The open* helpers send title and url extras in an Intent that starts WebViewActivity.
 */
package app.prompter.page;

import app.prompter.sheet.SheetJavaBridge;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import com.google.accompanist.insets.WindowInsets;
import com.google.accompanist.insets.WindowInsetsKt;
import com.prileza.prompter.wout.base.BaseComponentKt;
import com.prileza.prompter.wout.page.WebViewActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import webitem.WebViewItem;

/**
 * Holds only static functions. The composable ones take a Composer and a changed bitmask as their
 * last arguments.
 */
public abstract class WebViewPageKt {

    /**
     * Draws the page for title and url, and hands onBack to NormalNav. The changed int gives each
     * argument a three-bit slot: bits 1-3 for title, 4-6 for url and 7-9 for onBack. The masks 14,
     * 112 and 896 below select these slots.
     */
    public static final void showPolicyBody(final String title, final String url, final Function0 onBack, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        // Opens the restart group that endRestartGroup closes at the end. The scope it returns is
        // how recomposition calls this function again.
        Composer restartComposer = composer.startRestartGroup(-2139996853);
        // Dirty flags: which parameters changed since the last composition
        if ((changed & 14) == 0) {
            // If the caller left title's slot at 0, the composer is asked instead: 4 means changed
            // and 2 means unchanged. For example, changed=0 and a new title give dirty=4.
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(url) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(onBack) ? 256 : 128;
        }
        // The body runs unless (dirty & 731) equals 146 and restartComposer.getSkipping() is true. 146 is 2 + 16 +
        // 128, the values set above when restartComposer.changed/changedInstance report no change for title, url and onBack,
        // so any changed argument forces the body to run.
        if ((dirty & 731) != 146 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2139996853, dirty, -1, "com.prileza.prompter.wout.page.PolicyBody (WebViewActivity.kt:114)");
            }
            // Insets and density are read once here. The status-bar spacer and the keyboard box
            // further down both use them.
            WindowInsets insets = (WindowInsets) restartComposer.consume(WindowInsetsKt.getLocalWindowInsets());
            Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
            // Outer full-size column. This group, the node and the two groups opened after it are
            // closed at the end of the body, in reverse order.
            restartComposer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            Density columnDensity = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 columnFactory = uiNode.getConstructor();
            Function3 columnContent = LayoutKt.materializerOf(columnModifier);
            // Checks that the composer drives a UI node tree. invalidApplier fails otherwise.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startNode();
            // The first pass creates a layout node from the constructor. Later passes reuse the
            // node that already exists.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            // Reuse is turned off while SheetJavaBridge.set pushes measure policy, density, layout
            // direction and view configuration through the matching ComposeUiNode setters. It is
            // turned back on afterwards.
            restartComposer.disableReusing();
            Composer columnUpdater = restartComposer;
            SheetJavaBridge.set(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            SheetJavaBridge.set(columnUpdater, columnDensity, uiNode.getSetDensity());
            SheetJavaBridge.set(columnUpdater, columnDirection, uiNode.getSetLayoutDirection());
            SheetJavaBridge.set(columnUpdater, columnConfiguration, uiNode.getSetViewConfiguration());
            restartComposer.enableReusing();
            // Applies the modifier chain captured by materializerOf to the node before any
            // children are emitted.
            columnContent.invoke(SheetJavaBridge.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The header uses zIndex 10 so it draws above the content box at zIndex 1. It is
            // filled with the theme's surface colour.
            Modifier headerBase = ZIndexModifierKt.zIndex(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 10.0f);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            Modifier headerModifier = SheetJavaBridge.background(headerBase, SheetJavaBridge.surface(theme.getColorScheme(restartComposer, 8)));
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            Density headerDensity = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection headerDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration headerConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 headerFactory = uiNode.getConstructor();
            Function3 headerContent = LayoutKt.materializerOf(headerModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(headerFactory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer headerUpdater = restartComposer;
            SheetJavaBridge.set(headerUpdater, headerPolicy, uiNode.getSetMeasurePolicy());
            SheetJavaBridge.set(headerUpdater, headerDensity, uiNode.getSetDensity());
            SheetJavaBridge.set(headerUpdater, headerDirection, uiNode.getSetLayoutDirection());
            SheetJavaBridge.set(headerUpdater, headerConfiguration, uiNode.getSetViewConfiguration());
            restartComposer.enableReusing();
            headerContent.invoke(SheetJavaBridge.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // Spacer as tall as the status-bar top inset, converted from pixels to dp with the
            // density read earlier, so the nav bar sits below the status bar.
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, SheetJavaBridge.toDp(density, insets.getStatusBars().getLayoutInsets().getTop())), restartComposer, 0);
            // Repacks dirty for NormalNav's title and onBack parameters. Title keeps bits 1-3, and
            // onBack's bits 7-9 move right by 3 into bits 4-6. Example: dirty 274 (2+16+256) gives
            // 274&14 = 2 and (274>>3)&112 = 34&112 = 32, so 34 in total, meaning title unchanged
            // and onBack changed.
            BaseComponentKt.NormalNav(title, onBack, restartComposer, (dirty & 14) | ((dirty >> 3) & 112), 0);
            // Closes the header column's groups and node in reverse order of opening.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // Weight 1 with fill gives the content box all height left over by the header and the
            // keyboard spacer.
            Modifier boxModifier = ZIndexModifierKt.zIndex(columnScope.weight(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 1.0f, true), 1.0f);
            restartComposer.startReplaceableGroup(733328855);
            // Children stack at top-start, so the progress bar lies over the top edge of the
            // WebView.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            Density boxDensity = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection boxDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration boxConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 boxFactory = uiNode.getConstructor();
            Function3 boxContent = LayoutKt.materializerOf(boxModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer boxUpdater = restartComposer;
            SheetJavaBridge.set(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
            SheetJavaBridge.set(boxUpdater, boxDensity, uiNode.getSetDensity());
            SheetJavaBridge.set(boxUpdater, boxDirection, uiNode.getSetLayoutDirection());
            SheetJavaBridge.set(boxUpdater, boxConfiguration, uiNode.getSetViewConfiguration());
            restartComposer.enableReusing();
            boxContent.invoke(SheetJavaBridge.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            restartComposer.startReplaceableGroup(-492369756);
            // Progress starts at 0 and survives recompositions. Writing to it recomposes whatever
            // reads it.
            Object rememberedProgress = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedProgress == composerCompanion.getEmpty()) {
                rememberedProgress = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(rememberedProgress);
            }
            restartComposer.endReplaceableGroup();
            final MutableState progressState = (MutableState) rememberedProgress;
            restartComposer.startReplaceableGroup(1157296644);
            // progressState is itself remembered, so the callback is normally built once and
            // reused.
            boolean progressStateChanged = restartComposer.changed(progressState);
            Object progressCallback = restartComposer.rememberedValue();
            // The callback is rebuilt only when progressStateChanged is true or the stored value
            // matches composerCompanion.getEmpty(). Otherwise the same instance is reused across passes.
            if (progressStateChanged || progressCallback == composerCompanion.getEmpty()) {
                final class ProgressCallback extends Lambda implements Function1 {
                    public ProgressCallback() {
                        super(1);
                    }

                    public final void update(int progress) {
                        // Writes the load percentage into progressState, which recomposes this
                        // body to move or hide the bar.
                        setProgressValue(progressState, progress);
                    }

                    @Override
                    public Object invoke(Object value) {
                        update(((Number) value).intValue());
                        return Unit.INSTANCE;
                    }
                }
                progressCallback = new ProgressCallback();
                restartComposer.updateRememberedValue(progressCallback);
            }
            restartComposer.endReplaceableGroup();
            // Gets the chrome client that reports progress through progressCallback and handles
            // file choosers. It is attached to the WebView in the update lambda below.
            final WebChromeClient webChromeClient = rememberWebChromeClient((Function1) progressCallback, restartComposer, 0);
            restartComposer.startReplaceableGroup(697536760);
            // The bar stays until progress reads exactly 100. Because the state starts at 0, the
            // bar shows on first composition.
            if (getProgress(progressState) != 100) {
                Modifier indicatorModifier = ZIndexModifierKt.zIndex(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 10.0f);
                long indicatorColor = SheetJavaBridge.primary(theme.getColorScheme(restartComposer, 8));
                // Progress is scaled to the 0..1 range: for example, 40 becomes 40/100 = 0.4f.
                SheetJavaBridge.LinearProgressIndicator((float) getProgress(progressState) / 100, indicatorModifier, indicatorColor, 0L, restartComposer, 48, 8);
            }
            restartComposer.endReplaceableGroup();
            Modifier webModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
            restartComposer.startReplaceableGroup(1157296644);
            // The factory is remembered per url, so a different url gives a new factory instance
            // whose WebView loads that url.
            boolean urlChanged = restartComposer.changed(url);
            Object webViewFactory = restartComposer.rememberedValue();
            if (urlChanged || webViewFactory == composerCompanion.getEmpty()) {
                final class WebViewFactory extends Lambda implements Function1 {
                    public final WebView create(Context context) {
                        Intrinsics.checkNotNullParameter(context, "it");
                        WebView view = new WebView(context);
                        // -1 is MATCH_PARENT, so the view fills the box in both directions.
                        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                        // Settings and the WebViewClient are applied before loadUrl so the first
                        // load already uses them.
                        configureWebView(view);
                        view.loadUrl(url);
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
                restartComposer.updateRememberedValue(webViewFactory);
            }
            restartComposer.endReplaceableGroup();
            // Each pass builds a new update lambda. It sets the chrome client returned above on
            // the WebView.
            final class WebViewUpdate extends Lambda implements Function1 {
                public final void update(WebView webView) {
                    Intrinsics.checkNotNullParameter(webView, "webView");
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
            // Places the WebView made by the factory inside the content box, sized by webModifier.
            AndroidView_androidKt.AndroidView((Function1) webViewFactory, webModifier, new WebViewUpdate(), restartComposer, 48, 0);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // Box at zIndex 10 with the IME bottom inset as its height in dp, which keeps the
            // content above the on-screen keyboard. When the keyboard is hidden, the inset and the
            // height are 0.
            BoxKt.Box(ZIndexModifierKt.zIndex(SheetJavaBridge.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), SheetJavaBridge.toDp(density, insets.getIme().getLayoutInsets().getBottom())), 10.0f), restartComposer, 0);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // No argument changed and skipping is allowed, so the output from the last pass is
            // kept.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // A non-null scope gets a lambda that calls this function again with the same title, url
        // and onBack.
        if (scope != null) {
            final class PolicyBodyRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Passes the caller's changed value, not dirty, with bit 1 set. The re-run
                    // then recomputes dirty from its own checks.
                    showPolicyBody(title, url, onBack, nextComposer, changed | 1);
                }

                public PolicyBodyRestart() {
                    super(2);
                }
            }
            scope.updateScope(new PolicyBodyRestart());
        }
    }

    /**
     * Called by ProgressCallback. Under structural equality, writing the same number again does
     * not invalidate readers.
     */
    public static final void setProgressValue(MutableState mutableState, int progress) {
        mutableState.setValue(progress);
    }

    /**
     * Opens the contact page. Mask 4 makes openWebViewItem$default build the URL from the fixed
     * host and the item's path.
     */
    public static final void openContact(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        openWebViewItem$default(context, WebViewItem.CONTACT, null, 4, null);
    }

    /**
     * Same as openContact but for WebViewItem.CONTRACT.
     */
    public static final void openContract(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        openWebViewItem$default(context, WebViewItem.CONTRACT, null, 4, null);
    }

    public static final void openFeedback(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        WebViewItem webViewItem = WebViewItem.FEEDBACK;
        // Feedback builds its own URL: the item's path followed by a fixed suffix, instead of the
        // default built in openWebViewItem$default.
        launchWebView(context, webViewItem, "https://www.app-host.example" + webViewItem.getPath() + "/5/24");
    }

    public static final void openPolicy(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        openWebViewItem$default(context, WebViewItem.POLICY, null, 4, null);
    }

    /**
     * Starts WebViewActivity from the caller's context with no extra Intent flags. The extras are
     * the item's title under "title" and url under "url".
     */
    public static final void launchWebView(Context context, WebViewItem webViewItem, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(webViewItem, "webViewItem");
        Intrinsics.checkNotNullParameter(url, "url");
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", webViewItem.getTitle());
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void openWebViewItem$default(Context context, WebViewItem webViewItem, String url, int mask, Object marker) {
        // Bit 4 of mask marks url as left out. In that case url is built from the fixed host and
        // webViewItem.getPath(), and any value passed in is replaced.
        if ((mask & 4) != 0) {
            url = "https://www.app-host.example" + webViewItem.getPath();
        }
        launchWebView(context, webViewItem, url);
    }

    /**
     * The WebView factory calls this before loadUrl, so every page shown here starts with these
     * settings.
     */
    public static final void configureWebView(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setCacheMode(1);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // An empty WebViewClient subclass keeps link navigation inside this WebView instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
        });
    }

    /**
     * Returns one WebChromeClient per call site, kept in the composition. It forwards load
     * progress to onProgressChanged and runs file-chooser requests through an activity-result
     * launcher. callbackState connects each request from onShowFileChooser to the result that
     * arrives later.
     */
    public static final WebChromeClient rememberWebChromeClient(final Function1 onProgressChanged, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onProgressChanged, "onProgressChanged");
        composer.startReplaceableGroup(159531663);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(159531663, changed, -1, "com.prileza.prompter.wout.page.rememberWebChromeClient (WebViewActivity.kt:208)");
        }
        composer.startReplaceableGroup(-492369756);
        Object rememberedCallback = composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedCallback == composerCompanion.getEmpty()) {
            // Starts with no file callback pending.
            rememberedCallback = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedCallback);
        }
        composer.endReplaceableGroup();
        final MutableState callbackState = (MutableState) rememberedCallback;
        // StartActivityForResult lets the chooser Intent from FileChooserParams be launched as it
        // is.
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        composer.startReplaceableGroup(1157296644);
        boolean callbackStateChanged = composer.changed(callbackState);
        Object resultCallback = composer.rememberedValue();
        // callbackState is remembered, so this result handler is normally built only once.
        if (callbackStateChanged || resultCallback == composerCompanion.getEmpty()) {
            final class ResultCallback extends Lambda implements Function1 {
                public final void onResult(ActivityResult result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                    // A result that arrives with no pending callback is ignored.
                    if (getFileCallback(callbackState) != null) {
                        Intent intent = result.getData();
                        Uri data;
                        if (intent != null) {
                            data = intent.getData();
                        } else {
                            data = null;
                        }
                        // Only a value of -1 from result.getResultCode() together with a non-null data Uri
                        // produces a one-element array. Every other outcome, including a missing
                        // intent, sends null. Either way the stored callback is cleared, so each
                        // request is answered once.
                        if (result.getResultCode() == -1 && data != null) {
                            if (getFileCallback(callbackState) != null) {
                                ValueCallback callback = getFileCallback(callbackState);
                                Intrinsics.checkNotNull(callback);
                                callback.onReceiveValue(new Uri[]{data});
                                setFileCallback(callbackState, null);
                            }
                        } else if (getFileCallback(callbackState) != null) {
                            ValueCallback callback = getFileCallback(callbackState);
                            Intrinsics.checkNotNull(callback);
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
            composer.updateRememberedValue(resultCallback);
        }
        composer.endReplaceableGroup();
        // The launcher is registered during composition, so it exists before any onShowFileChooser
        // call can use it.
        final ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) resultCallback, composer, 8);
        composer.startReplaceableGroup(-492369756);
        Object rememberedClient = composer.rememberedValue();
        // The client is created only when the slot is empty, so it keeps the onProgressChanged and
        // launcher captured on the first pass.
        if (rememberedClient == composerCompanion.getEmpty()) {
            rememberedClient = new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Reports progress first, then lets the base class run.
                    onProgressChanged.invoke(newProgress);
                    super.onProgressChanged(view, newProgress);
                }

                @Override
                public boolean onShowFileChooser(WebView view, ValueCallback callback, WebChromeClient.FileChooserParams params) {
                    // The callback is stored before launching so that ResultCallback can answer
                    // it.
                    setFileCallback(callbackState, callback);
                    // Throws if params is null. createIntent then builds the chooser Intent from
                    // the page's request.
                    Intrinsics.checkNotNull(params);
                    Intent intent = params.createIntent();
                    try {
                        launcher.launch(intent);
                        // Returning true tells the WebView the callback will be called later.
                        // Returning false reports that no activity could handle the Intent.
                        return true;
                    } catch (ActivityNotFoundException e) {
                        return false;
                    }
                }
            };
            composer.updateRememberedValue(rememberedClient);
        }
        composer.endReplaceableGroup();
        WebChromeClient webChromeClient = (WebChromeClient) rememberedClient;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return webChromeClient;
    }

    /**
     * Reads the progress state as an int. Reading it during composition subscribes the caller to
     * changes.
     */
    public static final int getProgress(MutableState mutableState) {
        return ((Number) mutableState.getValue()).intValue();
    }

    /**
     * Casts the stored value. It is null when no chooser request is pending.
     */
    public static final ValueCallback getFileCallback(MutableState mutableState) {
        return (ValueCallback) mutableState.getValue();
    }

    /**
     * Stores a new pending chooser callback, or clears it with null after it has been answered.
     */
    public static final void setFileCallback(MutableState mutableState, ValueCallback valueCallback) {
        mutableState.setValue(valueCallback);
    }
}

/*
 * Builds the main page from plain callbacks: MainBody opens a full-size column inside
 * MainBodyContainer, puts MainDynamicNav on top and gives MainDynamicNavContent the remaining
 * height. One MainSelectionState, remembered inside that column, is passed to both, so the header
 * and the list work from the same selection state. MainBodyContainer draws BaseScaffold, provides
 * the app text color and reaches the page through ContainerWrapper and ContainerWrapperInner;
 * ProvideNormalTextContent provides the theme's onSurface color instead. Most functions fold their
 * arguments into three-bit slots of a flags value and skip when every slot reads unchanged, and
 * each one registers a restart lambda that reruns it with the same arguments.
 */
package app.prompter.sheet;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import app.systembars.SystemBarsKt;
import app.systembars.SystemBarsStyle;
import com.prileza.prompter.wout.R;

import androidx.compose.ui.node.ComposeUiNode;

import com.prileza.prompter.wout.base.BaseScaffoldKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;

import theme.AppColors;
import theme.Dimens;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.material.ContentColorKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Holds only static composable functions, and being abstract it cannot be instantiated directly.
 */
public abstract class MainBodyUiKt {

   /**
    * Each callback owns one three-bit slot of `changed`, in parameter order: onScan in slot 0
    * (bits 1 to 3), onSetting in slot 1, and so on up to onPrompter in slot 6 (bits 19 to 21). Bit
    * 0 is kept apart from the slots, and the shifts in the page body depend on this order.
    */
   public static final void MainBody(
      Function0 onScan,
      Function0 onSetting,
      Function2 onCreate,
      Function0 onImportFromApp,
      Function1 onEdit,
      Function0 onConnect,
      Function3 onPrompter,
      Composer composer,
      int changed
   ) {
      int dirty = changed;
      // Each check throws at once, naming the parameter, when a caller passes null, and this
      // happens before any composer group is opened.
      Intrinsics.checkNotNullParameter(onScan, "onScan");
      Intrinsics.checkNotNullParameter(onSetting, "onSetting");
      Intrinsics.checkNotNullParameter(onCreate, "onCreate");
      Intrinsics.checkNotNullParameter(onImportFromApp, "onImportFromApp");
      Intrinsics.checkNotNullParameter(onEdit, "onEdit");
      Intrinsics.checkNotNullParameter(onConnect, "onConnect");
      Intrinsics.checkNotNullParameter(onPrompter, "onPrompter");
      // This restart group is closed by endRestartGroup below on both the skip path and the
      // compose path, because that call returns the scope used to rerun MainBody.
      Composer restartComposer = composer.startRestartGroup(-955966280);
      // A zero slot means the caller gave no verdict, so the argument is compared with the one
      // stored from the last pass: 4 marks it changed and 2 unchanged. A nonzero slot is kept as
      // the caller set it.
      if ((changed & 0xe) == 0) {
         dirty = (restartComposer.changedInstance(onScan) ? 4 : 2) | changed;
      }

      // The same test one slot up: 32 and 16 are 4 and 2 shifted left by 3, and each following
      // slot shifts by 3 more, up to 1048576 and 524288 for onPrompter.
      if ((changed & 0x70) == 0) {
         dirty |= restartComposer.changedInstance(onSetting) ? 32 : 16;
      }

      if ((changed & 0x380) == 0) {
         dirty |= restartComposer.changedInstance(onCreate) ? 256 : 128;
      }

      if ((changed & 0x1c00) == 0) {
         dirty |= restartComposer.changedInstance(onImportFromApp) ? 2048 : 1024;
      }

      if ((0xe000 & changed) == 0) {
         dirty |= restartComposer.changedInstance(onEdit) ? 16384 : 8192;
      }

      if ((0x70000 & changed) == 0) {
         dirty |= restartComposer.changedInstance(onConnect) ? 131072 : 65536;
      }

      // The final flags go into a new local that is never reassigned. `dirty` is updated with |=,
      // so the local class MainBodyContent below cannot capture it.
      int bodyDirty = (0x380000 & changed) == 0 ? dirty | (restartComposer.changedInstance(onPrompter) ? 1048576 : 524288) : dirty;
      // 599186 is 2 in every slot: 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288. The mask 0x2db6db
      // keeps bit 0 and two bits of each slot but drops the changed bit (4, 32, 256 and so on). So
      // the page is skipped only when all seven callbacks read unchanged and the pass is not
      // forced. One changed callback breaks the sum: for example, onEdit at 16384 leaves its 8192
      // bit clear.
      if ((0x2db6db & bodyDirty) == 599186 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-955966280, bodyDirty, -1,
               "com.example.prompter.wout.page.main.body.MainBody (MainBodyUI.kt:56)");
         }

         // Column: navigation bar on top, the list box takes the remaining height.
         final class MainBodyContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
               invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
               return Unit.INSTANCE;
            }

            /**
             * Runs as the page content given to MainBodyContainer. It reads only slot 0 of its own
             * flags to decide on skipping, while the callbacks and bodyDirty come from the
             * enclosing MainBody call through capture.
             */
            public final void invoke(Composer innerComposer, int innerChanged) {
               if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                  innerComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(
                        1696590909, innerChanged, -1, "com.example.prompter.wout.page.main.body.MainBody.<anonymous> (MainBodyUI.kt:65)"
                     );
                  }

                  Modifier.Companion companion = Modifier.Companion;
                  Modifier columnModifier = SizeKt.fillMaxSize(companion, 1.0F);
                  // Every start below is closed in reverse order by the eight end calls at the
                  // bottom: six group ends and two node ends. Dropping or reordering one of them
                  // would leave the composer's groups unbalanced.
                  innerComposer.startReplaceableGroup(-483455358);
                  Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                  Alignment.Companion alignment = Alignment.Companion;
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), innerComposer, 0);
                  innerComposer.startReplaceableGroup(-1323940314);
                  // These three locals are read during composition and written to the node below,
                  // so a change in density, layout direction or view configuration reaches the
                  // column's layout.
                  Density density = innerComposer.consume(CompositionLocalsKt.getLocalDensity());
                  LayoutDirection layoutDirection = innerComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                  ViewConfiguration viewConfiguration = innerComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                  ComposeUiNode.Companion node = ComposeUiNode.Companion;
                  Function0 constructor = node.getConstructor();
                  Function3 materializer = LayoutKt.materializerOf(columnModifier);
                  if (!(innerComposer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  innerComposer.startReusableNode();
                  // On the first pass the node is built from the constructor. On later passes the
                  // node already at this position is reused, and only its properties are updated.
                  if (innerComposer.getInserting()) {
                     innerComposer.createNode(constructor);
                  } else {
                     innerComposer.useNode();
                  }

                  innerComposer.disableReusing();
                  Composer updater = innerComposer;
                  SheetJavaBridge.set(updater, columnPolicy, node.getSetMeasurePolicy());
                  SheetJavaBridge.set(updater, density, node.getSetDensity());
                  SheetJavaBridge.set(updater, layoutDirection, node.getSetLayoutDirection());
                  SheetJavaBridge.set(updater, viewConfiguration, node.getSetViewConfiguration());
                  innerComposer.enableReusing();
                  // The modifier, full size here, is applied after the measure policy and the
                  // locals have been set on the node.
                  materializer.invoke(SheetJavaBridge.skippableUpdater(innerComposer), innerComposer, 0);
                  innerComposer.startReplaceableGroup(2058660585);
                  ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                  // The state is remembered at this position, so it survives recomposition. The
                  // same object goes to MainDynamicNav and MainDynamicNavContent, which keeps the
                  // header and the list in step.
                  MainSelectionState listState = MainListKt.rememberMainListState(innerComposer, 0);
                  // MainDynamicNav takes listState in slot 0, so MainBody's slots move up one.
                  // Shifting left by 3 puts onScan in slot 1 (0x70) and onSetting in slot 2
                  // (0x380), and 8 sets the top bit of listState's slot. For example, an unchanged
                  // onScan gives 2, and 2 << 3 = 16, the unchanged value for slot 1.
                  int navDirty = bodyDirty << 3;
                  MainDynamicNav(listState, onScan, onSetting, innerComposer, navDirty & 0x380 | (navDirty & 0x70 | 8));
                  // The nav has no weight, so the column measures it first. This weight of 1 with
                  // fill true then gives the box all the height that is left.
                  Modifier boxModifier = columnScope.weight(SizeKt.fillMaxWidth(companion, 1.0F), 1.0F, true);
                  innerComposer.startReplaceableGroup(733328855);
                  // TopStart alignment with propagateMinConstraints set to false, so the list
                  // content is placed at the box's top start and is not forced up to the box's
                  // minimum size.
                  MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, innerComposer, 0);
                  innerComposer.startReplaceableGroup(-1323940314);
                  Density boxDensity = innerComposer.consume(CompositionLocalsKt.getLocalDensity());
                  LayoutDirection boxLayoutDirection = innerComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                  ViewConfiguration boxViewConfiguration = innerComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                  Function0 boxConstructor = node.getConstructor();
                  Function3 boxMaterializer = LayoutKt.materializerOf(boxModifier);
                  if (!(innerComposer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  innerComposer.startReusableNode();
                  if (innerComposer.getInserting()) {
                     innerComposer.createNode(boxConstructor);
                  } else {
                     innerComposer.useNode();
                  }

                  innerComposer.disableReusing();
                  Composer boxUpdater = innerComposer;
                  SheetJavaBridge.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
                  SheetJavaBridge.set(boxUpdater, boxDensity, node.getSetDensity());
                  SheetJavaBridge.set(boxUpdater, boxLayoutDirection, node.getSetLayoutDirection());
                  SheetJavaBridge.set(boxUpdater, boxViewConfiguration, node.getSetViewConfiguration());
                  innerComposer.enableReusing();
                  boxMaterializer.invoke(SheetJavaBridge.skippableUpdater(innerComposer), innerComposer, 0);
                  innerComposer.startReplaceableGroup(2058660585);
                  BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                  // MainDynamicNavContent takes listState in slot 0 and onCreate through
                  // onPrompter in slots 1 to 5, one slot lower than in MainBody, so the flags
                  // shift right by 3. For example, a changed onCreate is 256 in slot 2, and 256 >>
                  // 3 = 32, the changed value of slot 1. onScan and onSetting fall outside the
                  // masks, and 8 again marks listState's slot.
                  int listDirty = bodyDirty >> 3;
                  MainListKt.MainDynamicNavContent(
                     listState, onCreate, onImportFromApp, onEdit, onConnect, onPrompter, innerComposer,
                     listDirty & 0x70 | 8 | listDirty & 0x380 | listDirty & 0x1c00 | 0xe000 & listDirty | listDirty & 0x70000
                  );
                  // Closes, in reverse of their starts, the box content group, the box node and
                  // the box's two groups, then the column content group, the column node and the
                  // column's two groups.
                  innerComposer.endReplaceableGroup();
                  innerComposer.endNode();
                  innerComposer.endReplaceableGroup();
                  innerComposer.endReplaceableGroup();
                  innerComposer.endReplaceableGroup();
                  innerComposer.endNode();
                  innerComposer.endReplaceableGroup();
                  innerComposer.endReplaceableGroup();
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            public MainBodyContent() {
               super(2);
            }
         }

         // 6 sets both 2 and 4 in slot 0. MainBodyContainer therefore does not compare the lambda,
         // since 6 & 0xe is nonzero, and it can still skip, since 6 & 0xb is 2.
         MainBodyContainer(ComposableLambdaKt.composableLambda(restartComposer, 1696590909, true, new MainBodyContent()), restartComposer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // When a scope comes back, the lambda given to updateScope is what the runtime calls to
      // rerun MainBody on its own.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // Captures the seven callbacks and the caller's `changed`, not `dirty`, so on a rerun the
         // slots the caller left at zero are compared again.
         final class MainBodyRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
               invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
               // Reruns with the same arguments and flags. Setting bit 0 makes every skip test
               // fail on that run.
               MainBodyUiKt.MainBody(onScan, onSetting, onCreate, onImportFromApp, onEdit, onConnect, onPrompter, innerComposer, changed | 1);
            }

            public MainBodyRestart() {
               super(2);
            }
         }
         scope.updateScope(new MainBodyRestart());
      }
   }

   /**
    * Draws BaseScaffold with the app background color and nests `content` inside the text-color
    * provider, BasePopupPage and ContainerWrapperInner, in that order. Only slot 0 of `changed` is
    * used, for `content`.
    */
   public static final void MainBodyContainer(Function2 content, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(content, "content");
      Composer restartComposer = composer.startRestartGroup(-1179626023);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (restartComposer.changedInstance(content) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // 0xb keeps bit 0, bit 1 and bit 3. A slot 0 of 2 or 6 with bit 0 clear gives 2, and the
      // scaffold is skipped when the composer allows it. A changed lambda gives 4, and 4 & 0xb is
      // 0.
      if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1179626023, dirty, -1,
               "com.example.prompter.wout.page.main.body.MainBodyContainer (MainBodyUI.kt:99)");
         }

         // This value goes into ContainerWrapper and then ContainerWrapperInner, which passes on
         // its slot 0 when it calls `content`.
         int contentDirty = dirty;
         // Provides the app text color as text style and content color to the page.
         final class ContainerContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
               invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
               return Unit.INSTANCE;
            }

            /**
             * The new text style is built from the style already in scope, read with consume,
             * together with the app text color. The content color uses the same color through
             * SheetJavaBridge.boxColor.
             */
            public final void invoke(Composer innerComposer, int innerChanged) {
               if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                  innerComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(
                        1774203804, innerChanged, -1, "com.example.prompter.wout.page.main.body.MainBodyContainer.<anonymous> (MainBodyUI.kt:100)"
                     );
                  }

                  CompositionLocalKt.CompositionLocalProvider(
                     new ProvidedValue[]{
                        TextKt.getLocalTextStyle().provides(
                           SheetJavaBridge.withColor(innerComposer.consume(TextKt.getLocalTextStyle()), AppColors.getTextColor())
                        ),
                        ContentColorKt.getLocalContentColor().provides(SheetJavaBridge.boxColor(AppColors.getTextColor()))
                     },
                     (Function2) ComposableLambdaKt.composableLambda(innerComposer, 1650837596, true, new ContainerWrapper(content, contentDirty)),
                     innerComposer,
                     56
                  );
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            public ContainerContent() {
               super(2);
            }
         }

         BaseScaffoldKt.BaseScaffold(
            AppColors.getBackgroundColor(),
            (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1774203804, true, new ContainerContent()),
            restartComposer,
            56
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final class ContainerRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
               invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
               // The restart passes `changed | 1`, not `dirty`, so any slot the caller left at
               // zero is compared again on the rerun.
               MainBodyUiKt.MainBodyContainer(content, innerComposer, changed | 1);
            }

            public ContainerRestart() {
               super(2);
            }
         }
         scope.updateScope(new ContainerRestart());
      }
   }

   /**
    * Header area of the page. It computes no flags and has no skip test, so its body runs on each
    * call or restart, and the selection mode in listState decides what it shows. onScan and
    * onSetting sit in slots 1 and 2 of `changed`, after listState in slot 0.
    */
   public static final void MainDynamicNav(MainSelectionState listState, Function0 onScan, Function0 onSetting, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(listState, "listState");
      Intrinsics.checkNotNullParameter(onScan, "onScan");
      Intrinsics.checkNotNullParameter(onSetting, "onSetting");
      Composer restartComposer = composer.startRestartGroup(1158751494);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1158751494, changed, -1, "com.example.prompter.wout.page.main.body.MainDynamicNav (MainBodyUI.kt:125)");
      }

      Modifier.Companion companion = Modifier.Companion;
      Modifier columnModifier = SheetJavaBridge.animateContentSize(SizeKt.fillMaxWidth(companion, 1.0F));
      restartComposer.startReplaceableGroup(-483455358);
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
      restartComposer.startReplaceableGroup(-1323940314);
      Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
      LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0 constructor = node.getConstructor();
      Function3 materializer = LayoutKt.materializerOf(columnModifier);
      if (!(restartComposer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      restartComposer.startReusableNode();
      if (restartComposer.getInserting()) {
         restartComposer.createNode(constructor);
      } else {
         restartComposer.useNode();
      }

      restartComposer.disableReusing();
      Composer updater = restartComposer;
      SheetJavaBridge.set(updater, columnPolicy, node.getSetMeasurePolicy());
      SheetJavaBridge.set(updater, density, node.getSetDensity());
      SheetJavaBridge.set(updater, layoutDirection, node.getSetLayoutDirection());
      SheetJavaBridge.set(updater, viewConfiguration, node.getSetViewConfiguration());
      restartComposer.enableReusing();
      materializer.invoke(SheetJavaBridge.skippableUpdater(restartComposer), restartComposer, 0);
      restartComposer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      // The controller returned by rememberSystemBarsController is the key of the remembered
      // effect in either branch, so the effect lambda is rebuilt only when that object changes.
      SystemBarsStyle systemBars = SystemBarsKt.rememberSystemBarsController(restartComposer, 0);
      // Reading the selection-mode state during composition ties this restart group to it, so a
      // change reruns MainDynamicNav and switches branch. The two branches open groups with
      // different keys, so the composer drops one branch's content and inserts the other's.
      if (!listState.getSelectionModeState().getValue()) {
         restartComposer.startReplaceableGroup(680523681);
         // StatusBarsPadding pads only the top by an inset value, so the nav starts below that inset.
         SpacerKt.Spacer(ComposedModifierKt.composed(companion, InspectableValueKt.getNoInspectorInfo(), StatusBarsPadding.INSTANCE), restartComposer, 0);
         // The MainNav call sits in its own group, so emitting it or leaving it out keeps the
         // groups after it at the same position.
         restartComposer.startReplaceableGroup(680523755);
         if (!listState.hasCurrentText()) {
            // onScan and onSetting sit in slots 1 and 2 here, and MainNav expects them in slots 0
            // and 1, so the flags shift right by 3. For example, a changed onScan is 4 << 3 = 32
            // here, and 32 >> 3 = 4 in MainNav's slot 0.
            int navDirty = changed >> 3;
            MainNav(onScan, onSetting, restartComposer, navDirty & 0x70 | navDirty & 0xe);
         }

         restartComposer.endReplaceableGroup();
         // This group holds one remembered value: the stored effect lambda, checked against
         // systemBars.
         restartComposer.startReplaceableGroup(1157296644);
         boolean invalid = restartComposer.changed(systemBars);
         Object barsEffect = restartComposer.rememberedValue();
         // The lambda is built on the first pass, while the slot still holds the empty marker, or
         // when systemBars differs from the last pass. Otherwise the stored one is reused.
         if (invalid || barsEffect == Composer.Companion.getEmpty()) {
            final class NormalBarsEffect extends Lambda implements Function0 {
               @Override
               public Object invoke() {
                  perform();
                  return Unit.INSTANCE;
               }

               /**
                * Outside selection mode the bars get the transparent color with false as the third
                * argument. SelectionBarsEffect passes the same values except for true in that
                * place.
                */
               public final void perform() {
                  SystemBarsStyle.setSystemBarsColorDefault(systemBars, SheetJavaBridge.transparent(), false, false, null, 12, null);
               }

               public NormalBarsEffect() {
                  super(0);
               }
            }
            barsEffect = new NormalBarsEffect();
            restartComposer.updateRememberedValue(barsEffect);
         }

         restartComposer.endReplaceableGroup();
         // SideEffect runs the lambda after each composition that reaches it, so the bar style is
         // applied again on every pass of this branch even when the lambda is reused.
         EffectsKt.SideEffect((Function0) barsEffect, restartComposer, 0);
         restartComposer.endReplaceableGroup();
      } else {
         // In selection mode neither the status-bar spacer nor MainNav is emitted; only the bar
         // effect runs.
         restartComposer.startReplaceableGroup(680524133);
         restartComposer.startReplaceableGroup(1157296644);
         boolean invalid = restartComposer.changed(systemBars);
         Object barsEffect = restartComposer.rememberedValue();
         if (invalid || barsEffect == Composer.Companion.getEmpty()) {
            final class SelectionBarsEffect extends Lambda implements Function0 {
               @Override
               public Object invoke() {
                  perform();
                  return Unit.INSTANCE;
               }

               public final void perform() {
                  SystemBarsStyle.setSystemBarsColorDefault(systemBars, SheetJavaBridge.transparent(), true, false, null, 12, null);
               }

               public SelectionBarsEffect() {
                  super(0);
               }
            }
            barsEffect = new SelectionBarsEffect();
            restartComposer.updateRememberedValue(barsEffect);
         }

         restartComposer.endReplaceableGroup();
         EffectsKt.SideEffect((Function0) barsEffect, restartComposer, 0);
         restartComposer.endReplaceableGroup();
      }

      // Closes the column content group, the node and the column's two groups, in reverse of their
      // starts. Each branch has already ended its own group before this point.
      restartComposer.endReplaceableGroup();
      restartComposer.endNode();
      restartComposer.endReplaceableGroup();
      restartComposer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // As in MainBody, a returned scope gets a lambda that reruns MainDynamicNav with the same
      // listState and callbacks.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final class DynamicNavRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
               invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
               MainBodyUiKt.MainDynamicNav(listState, onScan, onSetting, innerComposer, changed | 1);
            }

            public DynamicNavRestart() {
               super(2);
            }
         }
         scope.updateScope(new DynamicNavRestart());
      }
   }

   /**
    * Header row: a small spacer, the logo at height 24, a weighted spacer, then a nested row
    * holding the scan and setting icons with medium spacing between them. onScan uses slot 0 and
    * onSetting slot 1 of `changed`.
    */
   public static final void MainNav(Function0 onScan, Function0 onSetting, Composer composer, int changed) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(onScan, "onScan");
      Intrinsics.checkNotNullParameter(onSetting, "onSetting");
      Composer restartComposer = composer.startRestartGroup(-970035767);
      if ((changed & 0xe) == 0) {
         dirty = (restartComposer.changedInstance(onScan) ? 4 : 2) | changed;
      }

      if ((changed & 0x70) == 0) {
         dirty |= restartComposer.changedInstance(onSetting) ? 32 : 16;
      }

      // 0x5b keeps bit 0 and bits 1, 3, 4 and 6, leaving out the changed bits 4 and 32. 18 is 2 +
      // 16, meaning both slots are unchanged and bit 0 is clear. For example, a changed onSetting
      // gives dirty 2 | 32 = 34, and 34 & 0x5b = 2, not 18, so the row is composed again.
      if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-970035767, dirty, -1, "com.example.prompter.wout.page.main.body.MainNav (MainBodyUI.kt:162)");
         }

         Modifier.Companion companion = Modifier.Companion;
         // fillMaxWidth comes first in the chain, so both paddings are taken out of the full row
         // width rather than added outside it.
         Modifier rowModifier = SheetJavaBridge.padding(
            SheetJavaBridge.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, Dimens.getPaddingMedium(), 0.0F, 0.0F),
            Dimens.getPaddingLarge(),
            0.0F
         );
         Alignment.Companion alignment = Alignment.Companion;
         Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
         restartComposer.startReplaceableGroup(693286680);
         Arrangement arrangement = Arrangement.INSTANCE;
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, restartComposer, 48);
         restartComposer.startReplaceableGroup(-1323940314);
         Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 constructor = node.getConstructor();
         Function3 materializer = LayoutKt.materializerOf(rowModifier);
         if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
         } else {
            restartComposer.useNode();
         }

         restartComposer.disableReusing();
         Composer updater = restartComposer;
         SheetJavaBridge.set(updater, rowPolicy, node.getSetMeasurePolicy());
         SheetJavaBridge.set(updater, density, node.getSetDensity());
         SheetJavaBridge.set(updater, layoutDirection, node.getSetLayoutDirection());
         SheetJavaBridge.set(updater, viewConfiguration, node.getSetViewConfiguration());
         restartComposer.enableReusing();
         materializer.invoke(SheetJavaBridge.skippableUpdater(restartComposer), restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // A spacer of the small padding comes before the logo, which is drawn at a fixed height
         // of 24 with no content description.
         SpacerKt.Spacer(SheetJavaBridge.width(companion, Dimens.getPaddingSmall()), restartComposer, 0);
         Modifier imageModifier = SheetJavaBridge.height(companion, 24.0F);
         ImageKt.Image(
            PainterResources_androidKt.painterResource(R.drawable.ic_logo, restartComposer, 0),
            null,
            imageModifier,
            null,
            null,
            0.0F,
            null,
            restartComposer,
            440,
            120
         );
         // With weight 1 and fill true, this spacer takes all the width left after the logo and
         // the icon row, which pushes the icon row to the end of the outer row.
         SpacerKt.Spacer(rowScope.weight(companion, 1.0F, true), restartComposer, 0);
         // Row of the scan and setting buttons at the end.
         restartComposer.startReplaceableGroup(693286680);
         MeasurePolicy iconsPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
         restartComposer.startReplaceableGroup(-1323940314);
         Density iconsDensity = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection iconsLayoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration iconsViewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         Function0 iconsConstructor = node.getConstructor();
         // The nested row gets the bare Modifier, so it adds no size or padding of its own around
         // the icons.
         Function3 iconsMaterializer = LayoutKt.materializerOf(companion);
         if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(iconsConstructor);
         } else {
            restartComposer.useNode();
         }

         restartComposer.disableReusing();
         Composer iconsUpdater = restartComposer;
         SheetJavaBridge.set(iconsUpdater, iconsPolicy, node.getSetMeasurePolicy());
         SheetJavaBridge.set(iconsUpdater, iconsDensity, node.getSetDensity());
         SheetJavaBridge.set(iconsUpdater, iconsLayoutDirection, node.getSetLayoutDirection());
         SheetJavaBridge.set(iconsUpdater, iconsViewConfiguration, node.getSetViewConfiguration());
         restartComposer.enableReusing();
         iconsMaterializer.invoke(SheetJavaBridge.skippableUpdater(restartComposer), restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         int scanIcon = R.drawable.ic_scan;
         // ScanClick is rebuilt only when onScan differs from the last pass. Otherwise the stored
         // instance is passed on, so MainNavIcon's changedInstance check sees the same object and
         // can skip.
         restartComposer.startReplaceableGroup(1157296644);
         boolean scanInvalid = restartComposer.changed(onScan);
         Object scanClick = restartComposer.rememberedValue();
         if (scanInvalid || scanClick == Composer.Companion.getEmpty()) {
            final class ScanClick extends Lambda implements Function0 {
               @Override
               public Object invoke() {
                  perform();
                  return Unit.INSTANCE;
               }

               public final void perform() {
                  onScan.invoke();
               }

               public ScanClick() {
                  super(0);
               }
            }
            scanClick = new ScanClick();
            restartComposer.updateRememberedValue(scanClick);
         }

         restartComposer.endReplaceableGroup();
         MainNavIcon(scanIcon, (Function0) scanClick, restartComposer, 0);
         SpacerKt.Spacer(SheetJavaBridge.width(companion, Dimens.getPaddingMedium()), restartComposer, 0);
         int settingIcon = R.drawable.ic_setting;
         restartComposer.startReplaceableGroup(1157296644);
         boolean settingInvalid = restartComposer.changed(onSetting);
         Object settingClick = restartComposer.rememberedValue();
         if (settingInvalid || settingClick == Composer.Companion.getEmpty()) {
            final class SettingClick extends Lambda implements Function0 {
               @Override
               public Object invoke() {
                  perform();
                  return Unit.INSTANCE;
               }

               public final void perform() {
                  onSetting.invoke();
               }

               public SettingClick() {
                  super(0);
               }
            }
            settingClick = new SettingClick();
            restartComposer.updateRememberedValue(settingClick);
         }

         restartComposer.endReplaceableGroup();
         MainNavIcon(settingIcon, (Function0) settingClick, restartComposer, 0);
         // Closes, in reverse, the nested row's content group, node and two groups, then the same
         // four for the outer row.
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final class MainNavRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
               invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
               MainBodyUiKt.MainNav(onScan, onSetting, innerComposer, changed | 1);
            }

            public MainNavRestart() {
               super(2);
            }
         }
         scope.updateScope(new MainNavRestart());
      }
   }

   /**
    * Draws one icon at size 30 inside a box that is clipped to a circle, clickable and padded.
    * `icon` is compared by value in slot 0 and onClick by instance in slot 1, and the skip test is
    * the same 0x5b and 18 check as in MainNav.
    */
   public static final void MainNavIcon(int icon, Function0 onClick, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Composer restartComposer = composer.startRestartGroup(545765241);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (restartComposer.changed(icon) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x70) == 0) {
         dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
      }

      if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(545765241, dirty, -1, "com.example.prompter.wout.page.main.body.MainNavIcon (MainBodyUI.kt:193)");
         }

         Modifier.Companion companion = Modifier.Companion;
         Modifier clipped = ClipKt.clip(companion, RoundedCornerShapeKt.getCircleShape());
         restartComposer.startReplaceableGroup(1157296644);
         // IconClick is rebuilt only when onClick differs from the last pass, so otherwise the
         // clickable modifier keeps the same lambda between passes.
         boolean invalid = restartComposer.changed(onClick);
         Object click = restartComposer.rememberedValue();
         if (invalid || click == Composer.Companion.getEmpty()) {
            final class IconClick extends Lambda implements Function0 {
               @Override
               public Object invoke() {
                  perform();
                  return Unit.INSTANCE;
               }

               public final void perform() {
                  onClick.invoke();
               }

               public IconClick() {
                  super(0);
               }
            }
            click = new IconClick();
            restartComposer.updateRememberedValue(click);
         }

         restartComposer.endReplaceableGroup();
         // The click is added on top of `clipped`, and the padding with the small padding comes
         // after it. The padded area lies inside the clipped, clickable region.
         Modifier boxModifier = SheetJavaBridge.padding(SheetJavaBridge.clickable(clipped, (Function0) click), Dimens.getPaddingSmall());
         restartComposer.startReplaceableGroup(733328855);
         MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restartComposer, 0);
         restartComposer.startReplaceableGroup(-1323940314);
         Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 constructor = node.getConstructor();
         Function3 materializer = LayoutKt.materializerOf(boxModifier);
         if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
         } else {
            restartComposer.useNode();
         }

         restartComposer.disableReusing();
         Composer updater = restartComposer;
         SheetJavaBridge.set(updater, boxPolicy, node.getSetMeasurePolicy());
         SheetJavaBridge.set(updater, density, node.getSetDensity());
         SheetJavaBridge.set(updater, layoutDirection, node.getSetLayoutDirection());
         SheetJavaBridge.set(updater, viewConfiguration, node.getSetViewConfiguration());
         restartComposer.enableReusing();
         materializer.invoke(SheetJavaBridge.skippableUpdater(restartComposer), restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier iconModifier = SheetJavaBridge.size(companion, 30.0F);
         // vectorResource takes the ImageVector.Companion receiver in slot 0 and the id in slot 1.
         // icon's slot therefore moves up by a left shift of 3, and 8 marks the receiver's slot.
         // For example, an unchanged icon gives 2 in slot 0, and 2 << 3 & 0x70 = 16, the unchanged
         // value in slot 1.
         SheetJavaBridge.Icon(
            VectorResources_androidKt.vectorResource(ImageVector.Companion, icon, restartComposer, dirty << 3 & 0x70 | 8),
            null,
            iconModifier,
            0L,
            restartComposer,
            432,
            8
         );
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final class NavIconRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
               invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
               MainBodyUiKt.MainNavIcon(icon, onClick, innerComposer, changed | 1);
            }

            public NavIconRestart() {
               super(2);
            }
         }
         scope.updateScope(new NavIconRestart());
      }
   }

   /**
    * Provides the MaterialTheme onSurface color as both the text style color and the content
    * color, then calls `content` inside that scope. It draws no scaffold or popup of its own, and
    * only slot 0 of `changed` is used, for `content`.
    */
   public static final void ProvideNormalTextContent(Function2 content, Composer composer, int changed) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(content, "content");
      Composer restartComposer = composer.startRestartGroup(-1215822925);
      if ((changed & 0xe) == 0) {
         dirty = (restartComposer.changedInstance(content) ? 4 : 2) | changed;
      }

      // Same skip test as MainBodyContainer: 2 or 6 in slot 0 with bit 0 clear gives 2, and both
      // the providers and `content` are skipped when the composer allows it.
      if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1215822925, dirty, -1, "com.example.prompter.wout.page.main.body.ProvideNormalTextContent (MainBodyUI.kt:113)");
         }

         // Index 0 is the text style and index 1 the content color. Both read the theme color from
         // `SheetJavaBridge.onSurface(theme.getColors(restartComposer, 8))`.
         ProvidedValue[] providedValues = new ProvidedValue[2];
         ProvidableCompositionLocal textStyleLocal = TextKt.getLocalTextStyle();
         TextStyle currentStyle = restartComposer.consume(TextKt.getLocalTextStyle());
         MaterialTheme theme = MaterialTheme.INSTANCE;
         providedValues[0] = textStyleLocal.provides(
            SheetJavaBridge.withColor(currentStyle, SheetJavaBridge.onSurface(theme.getColors(restartComposer, 8)))
         );
         providedValues[1] = ContentColorKt.getLocalContentColor().provides(SheetJavaBridge.boxColor(SheetJavaBridge.onSurface(theme.getColors(restartComposer, 8))));
         // `dirty` may be reassigned above, so the local class TextContent cannot capture it. This
         // copy is never reassigned, so it can be captured.
         int contentDirty = dirty;
         final class TextContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
               invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
               if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                  innerComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(
                        -1755281677,
                        innerChanged,
                        -1,
                        "com.example.prompter.wout.page.main.body.ProvideNormalTextContent.<anonymous> (MainBodyUI.kt:119)"
                     );
                  }

                  // Only slot 0 (mask 0xe) is passed on, which holds the flags for `content` that
                  // this function's caller gave or that were computed above.
                  content.invoke(innerComposer, contentDirty & 0xe);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            public TextContent() {
               super(2);
            }
         }

         // The provided values apply to everything TextContent emits, while code outside this call
         // keeps the style and color from higher up.
         CompositionLocalKt.CompositionLocalProvider(
            providedValues,
            (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1755281677, true, new TextContent()),
            restartComposer,
            56
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final class TextRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
               invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
               MainBodyUiKt.ProvideNormalTextContent(content, innerComposer, changed | 1);
            }

            public TextRestart() {
               super(2);
            }
         }
         scope.updateScope(new TextRestart());
      }
   }
}

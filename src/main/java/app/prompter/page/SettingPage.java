package app.prompter.page;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.prompter.R;
import theme.Dimens;

import com.prileza.prompter.wout.base.BaseComponentKt;

import e1.c0_2;
import e1.n1_2;

import h3.f0_2;

import h8.t_2;

import i1.a0_2;
import i1.j0_2;
import i1.k0_2;
import i1.l0_2;
import i1.l_2;
import i1.m0_2;
import i1.p0_2;

import m2.d2_2;

import t3.q_2;
import t3.s_2;

import t8.p_2;

import u1.r_2;

import u8.n_2;
import u8.o;

import w1.h_2;
import w1.k_2;
import w1.m2_2;
import w1.m_2;
import w1.p1_2;
import w1.r1_2;

import z2.d0_2;
import z2.v_2;

/**
 * Settings screen: a nav row above a scrolling column that holds the logo and five link rows.
 * Every function packs parameter state into changed/dirty ints, three bits per parameter starting
 * at bit 1. Bit 0 is inside every skip mask, so setting it always defeats the skip test.
 */
public abstract class SettingPage {

   public static final void SettingBody(t8.a_2 goRink, t8.a_2 goFeedback, t8.a_2 goContact, t8.a_2 goPolicy, t8.a_2 goContract, t8.a_2 onBack, k_2 parentComposer, int changed) {
      int dirty = changed;
      n_2.f(goRink, "goRink");
      n_2.f(goFeedback, "goFeedback");
      n_2.f(goContact, "goContact");
      n_2.f(goPolicy, "goPolicy");
      n_2.f(goContract, "goContract");
      n_2.f(onBack, "onBack");
      k_2 composer = parentComposer.u(-154148330);
      // Slots in dirty are goRink 0xe, goFeedback 0x70, goContact 0x380, goPolicy 0x1c00,
      // goContract 0xe000 and onBack 0x70000. A slot the caller already filled is kept. An empty
      // slot gets 4 or 2, shifted into place, from composer.I.
      if ((changed & 0xe) == 0) {
         dirty = (composer.I(goRink) ? 4 : 2) | changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= composer.I(goFeedback) ? 32 : 16;
      }
      if ((changed & 0x380) == 0) {
         dirty |= composer.I(goContact) ? 256 : 128;
      }
      if ((changed & 0x1c00) == 0) {
         dirty |= composer.I(goPolicy) ? 2048 : 1024;
      }
      if ((changed & 0xe000) == 0) {
         dirty |= composer.I(goContract) ? 16384 : 8192;
      }
      if ((0x70000 & changed) == 0) {
         dirty |= composer.I(onBack) ? 131072 : 65536;
      }
      // This skips only when bit 0 is clear, every slot holds its low marker and none holds its
      // high one, and composer.c() is true. The target is 2+16+128+1024+8192+65536 = 74898.
      if ((0x5b6db & dirty) == 74898 && composer.c()) {
         composer.i();
      } else {
         if (m_2.O()) {
            m_2.Z(-154148330, dirty, -1, "com.example.prompter.wout.page.SettingBody (SettingActivity.kt:89)");
         }
         h2.g_2.a_2 modifierCompanion = h2.g_2.g0;
         h2.g_2 rootModifier = e1.i_2.d(m0_2.l(modifierCompanion, 0.0F, 1, null), r_2.a.a(composer, 8).c(), null, 2, null);
         composer.F(-483455358);
         i1.b_2 arrangement = i1.b_2.a;
         i1.b_2.l_2 verticalArrangement = arrangement.f();
         h2.b_2.a_2 alignment = h2.b_2.a;
         d0_2 measurePolicy = i1.j_2.a(verticalArrangement, alignment.j(), composer, 0);
         composer.F(-1323940314);
         t3.d_2 density = (t3.d_2) composer.k(CompositionLocalsKt.d());
         q_2 layoutDirection = (q_2) composer.k(CompositionLocalsKt.i());
         ViewConfiguration viewConfiguration = (ViewConfiguration) composer.k(CompositionLocalsKt.m());
         b3.g_2.a_2 uiNode = b3.g_2.c0;
         t8.a_2 nodeFactory = uiNode.a();
         t8.q_2 nodeContent = v_2.a(rootModifier);
         if (!(composer.v() instanceof w1.e_2)) {
            h_2.c();
         }
         composer.g();
         if (composer.t()) {
            composer.B(nodeFactory);
         } else {
            composer.e();
         }
         composer.L();
         k_2 nodeUpdater = m2_2.a(composer);
         m2_2.b(nodeUpdater, measurePolicy, uiNode.d());
         m2_2.b(nodeUpdater, density, uiNode.b());
         m2_2.b(nodeUpdater, layoutDirection, uiNode.c());
         m2_2.b(nodeUpdater, viewConfiguration, uiNode.f());
         composer.q();
         nodeContent.T(r1_2.a(r1_2.b(composer)), composer, 0);
         composer.F(2058660585);
         l_2 columnScope = l_2.a;
         // This spacer gets its size from the inset padding in ClickableRippleModifier, ahead of
         // the nav row.
         p0_2.a(h2.f_2.b(modifierCompanion, null, ClickableRippleModifier.INSTANCE, 1, null), composer, 0);
         // Shifts the onBack slot down to the first slot: 0x70000 >> 15 = 0xe, where SettingNav
         // reads its only parameter.
         SettingNav(onBack, composer, dirty >> 15 & 0xe);
         h2.g_2 scrollModifier = n1_2.f(i1.k_2.b(columnScope, m0_2.n(modifierCompanion, 0.0F, 1, null), 1.0F, false, 2, null), n1_2.c(0, composer, 0, 1),
               false, null, false, 14, null);
         composer.F(-483455358);
         d0_2 innerMeasurePolicy = i1.j_2.a(arrangement.f(), alignment.j(), composer, 0);
         composer.F(-1323940314);
         t3.d_2 innerDensity = (t3.d_2) composer.k(CompositionLocalsKt.d());
         q_2 innerLayoutDirection = (q_2) composer.k(CompositionLocalsKt.i());
         ViewConfiguration innerViewConfiguration = (ViewConfiguration) composer.k(CompositionLocalsKt.m());
         t8.a_2 innerNodeFactory = uiNode.a();
         t8.q_2 innerNodeContent = v_2.a(scrollModifier);
         if (!(composer.v() instanceof w1.e_2)) {
            h_2.c();
         }
         composer.g();
         if (composer.t()) {
            composer.B(innerNodeFactory);
         } else {
            composer.e();
         }
         composer.L();
         k_2 innerNodeUpdater = m2_2.a(composer);
         m2_2.b(innerNodeUpdater, innerMeasurePolicy, uiNode.d());
         m2_2.b(innerNodeUpdater, innerDensity, uiNode.b());
         m2_2.b(innerNodeUpdater, innerLayoutDirection, uiNode.c());
         m2_2.b(innerNodeUpdater, innerViewConfiguration, uiNode.f());
         composer.q();
         innerNodeContent.T(r1_2.a(r1_2.b(composer)), composer, 0);
         composer.F(2058660585);
         SettingLogo(composer, 0);
         // SettingItemList keeps the same slot positions for the five actions, so their bits pass
         // through unshifted. The onBack slot is dropped.
         SettingItemList(goRink, goFeedback, goContact, goPolicy, goContract, composer, dirty & 0xe | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000);
         // These four calls close the scrolling column in the reverse order of its opening calls,
         // and the next four close the outer column. Adding or dropping one leaves every later
         // group unbalanced.
         composer.Q();
         composer.f();
         composer.Q();
         composer.Q();
         composer.Q();
         composer.f();
         composer.Q();
         composer.Q();
         if (m_2.O()) {
            m_2.Y();
         }
      }
      // The rerun passes changed | 1. Bit 0 lies inside the skip mask, so a restarted call always
      // takes the full branch.
      p1_2 updateScope = composer.w();
      if (updateScope != null) {
         // Runs this composable again when its scope is invalidated.
         final class BodyRestart extends o implements p_2 {
            @Override
            public Object invoke(Object nextComposer, Object force) {
               invoke((k_2) nextComposer, ((Number) force).intValue());
               return t_2.a;
            }

            public final void invoke(k_2 nextComposer, int force) {
               SettingPage.SettingBody(goRink, goFeedback, goContact, goPolicy, goContract, onBack, nextComposer, changed | 1);
            }

            public BodyRestart() {
               super(2);
            }
         }
         updateScope.a(new BodyRestart());
      }
   }

   public static final void SettingItemList(t8.a_2 goRink, t8.a_2 goFeedback, t8.a_2 goContact, t8.a_2 goPolicy, t8.a_2 goContract, k_2 parentComposer, int changed) {
      int dirty = changed;
      n_2.f(goRink, "goRink");
      n_2.f(goFeedback, "goFeedback");
      n_2.f(goContact, "goContact");
      n_2.f(goPolicy, "goPolicy");
      n_2.f(goContract, "goContract");
      k_2 composer = parentComposer.u(-1747329837);
      if ((changed & 0xe) == 0) {
         dirty = (composer.I(goRink) ? 4 : 2) | changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= composer.I(goFeedback) ? 32 : 16;
      }
      if ((changed & 0x380) == 0) {
         dirty |= composer.I(goContact) ? 256 : 128;
      }
      if ((changed & 0x1c00) == 0) {
         dirty |= composer.I(goPolicy) ? 2048 : 1024;
      }
      // This fills the goContract slot the same way, so dirtyAll carries all five slots.
      int dirtyAll = (0xe000 & changed) == 0 ? dirty | (composer.I(goContract) ? 16384 : 8192) : dirty;
      // Five-slot form of the skip test: 2+16+128+1024+8192 = 9362.
      if ((0xb6db & dirtyAll) == 9362 && composer.c()) {
         composer.i();
      } else {
         if (m_2.O()) {
            m_2.Z(-1747329837, dirtyAll, -1, "com.example.prompter.wout.page.SettingItemList (SettingActivity.kt:153)");
         }
         h2.g_2.a_2 modifierCompanion = h2.g_2.g0;
         h2.g_2 listModifier = m0_2.n(modifierCompanion, 0.0F, 1, null);
         composer.F(-483455358);
         d0_2 measurePolicy = i1.j_2.a(i1.b_2.a.f(), h2.b_2.a.j(), composer, 0);
         composer.F(-1323940314);
         t3.d_2 density = (t3.d_2) composer.k(CompositionLocalsKt.d());
         q_2 layoutDirection = (q_2) composer.k(CompositionLocalsKt.i());
         ViewConfiguration viewConfiguration = (ViewConfiguration) composer.k(CompositionLocalsKt.m());
         b3.g_2.a_2 uiNode = b3.g_2.c0;
         t8.a_2 nodeFactory = uiNode.a();
         t8.q_2 nodeContent = v_2.a(listModifier);
         if (!(composer.v() instanceof w1.e_2)) {
            h_2.c();
         }
         composer.g();
         if (composer.t()) {
            composer.B(nodeFactory);
         } else {
            composer.e();
         }
         composer.L();
         k_2 nodeUpdater = m2_2.a(composer);
         m2_2.b(nodeUpdater, measurePolicy, uiNode.d());
         m2_2.b(nodeUpdater, density, uiNode.b());
         m2_2.b(nodeUpdater, layoutDirection, uiNode.c());
         m2_2.b(nodeUpdater, viewConfiguration, uiNode.f());
         composer.q();
         nodeContent.T(r1_2.a(r1_2.b(composer)), composer, 0);
         composer.F(2058660585);
         l_2 columnScope = l_2.a;
         // Each call moves its action's slot into the row's onClick slot 0x380: goRink 0xe << 6,
         // goFeedback 0x70 << 3, goContact unshifted, goPolicy 0x1c00 >> 3, goContract 0xe000 >>
         // 6. The constant 0x30 fills the title slot, so the row never recomputes it. The icon
         // slot is left empty and is filled inside the row.
         SettingItemRow(R.drawable.ic_star, "\u7ed9\u6211\u4eec\u8bc4\u5206", goRink, composer, dirtyAll << 6 & 0x380 | 0x30, 0);
         // Spacers of Dimens.itemGap() sit only between rows, so five rows get four gaps.
         p0_2.a(m0_2.o(modifierCompanion, Dimens.itemGap()), composer, 0);
         SettingItemRow(R.drawable.ic_smile_plus, "\u610f\u89c1\u53cd\u9988", goFeedback, composer, dirtyAll << 3 & 0x380 | 0x30, 0);
         p0_2.a(m0_2.o(modifierCompanion, Dimens.itemGap()), composer, 0);
         SettingItemRow(R.drawable.ic_about, "\u8054\u7cfb\u65b9\u5f0f", goContact, composer, dirtyAll & 0x380 | 0x30, 0);
         p0_2.a(m0_2.o(modifierCompanion, Dimens.itemGap()), composer, 0);
         SettingItemRow(R.drawable.ic_cards, "\u9690\u79c1\u653f\u7b56", goPolicy, composer, dirtyAll >> 3 & 0x380 | 0x30, 0);
         p0_2.a(m0_2.o(modifierCompanion, Dimens.itemGap()), composer, 0);
         SettingItemRow(R.drawable.ic_document_text, "\u7528\u6237\u534f\u8bae", goContract, composer, dirtyAll >> 6 & 0x380 | 0x30, 0);
         composer.Q();
         composer.f();
         composer.Q();
         composer.Q();
         if (m_2.O()) {
            m_2.Y();
         }
      }
      p1_2 updateScope = composer.w();
      if (updateScope != null) {
         final class ItemListRestart extends o implements p_2 {
            @Override
            public Object invoke(Object nextComposer, Object force) {
               invoke((k_2) nextComposer, ((Number) force).intValue());
               return t_2.a;
            }

            public final void invoke(k_2 nextComposer, int force) {
               SettingPage.SettingItemList(goRink, goFeedback, goContact, goPolicy, goContract, nextComposer, changed | 1);
            }

            public ItemListRestart() {
               super(2);
            }
         }
         updateScope.a(new ItemListRestart());
      }
   }

   /**
    * Bits of defaults stand for iconRes 1, title 2 and onClick 4. A set bit fills that slot with a
    * fixed value instead of computing it. Bit 4 also swaps in EmptyAction once the skip test is
    * passed. Every caller shown passes 0.
    */
   public static final void SettingItemRow(int iconRes, String title, t8.a_2 onClick, k_2 parentComposer, int changed, int defaults) {
      int dirty = changed;
      n_2.f(title, "title");
      k_2 composer = parentComposer.u(-1240975127);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (composer.r(iconRes) ? 4 : 2) | changed;
      }
      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= composer.n(title) ? 32 : 16;
      }
      int onClickDefault = defaults & 4;
      t8.a_2 clickAction;
      if (onClickDefault != 0) {
         dirty |= 0x180;
         clickAction = onClick;
      } else if ((changed & 0x380) == 0) {
         clickAction = onClick;
         dirty |= composer.I(onClick) ? 256 : 128;
      } else {
         clickAction = onClick;
      }
      // Three-slot skip test: 2+16+128 = 146, and 0x2db includes bit 0.
      if ((dirty & 0x2db) == 146 && composer.c()) {
         composer.i();
      } else {
         // The swap happens only when the body runs, so a skipped call keeps the onClick it was
         // given.
         if (onClickDefault != 0) {
            clickAction = EmptyAction.INSTANCE;
         }
         if (m_2.O()) {
            m_2.Z(-1240975127, dirty, -1, "com.example.prompter.wout.page.SettingItemRow (SettingActivity.kt:194)");
         }
         h2.g_2 rowModifier = m0_2.n(h2.g_2.g0, 0.0F, 1, null);
         // Remembers the click handler until the action changes.
         composer.F(1157296644);
         boolean actionChanged = composer.n(clickAction);
         Object clickHandler = composer.G();
         // A new ItemRowClick is built when composer.n reports a changed clickAction or the stored
         // value is k_2.a.a(). Otherwise the stored one is reused.
         if (actionChanged || clickHandler == k_2.a.a()) {
            t8.a_2 action = clickAction;
            final class ItemRowClick extends o implements t8.a_2 {
               @Override
               public Object invoke() {
                  invokeVoid();
                  return t_2.a;
               }

               public final void invokeVoid() {
                  action.invoke();
               }

               public ItemRowClick() {
                  super(0);
               }
            }
            clickHandler = new ItemRowClick();
            composer.z(clickHandler);
         }
         composer.Q();
         // rowDirty is copied so the content lambda can reuse the icon and title slots.
         int rowDirty = dirty;
         final class ItemRowContent extends o implements t8.q_2 {
            public final void content(i1.h_2 constraintsScope, k_2 contentComposer, int contentChanged) {
               n_2.f(constraintsScope, "$this$BoxWithConstraints");
               // The content fills its own first slot from the scope. Mask 0x5b with target 18
               // covers two slots plus bit 0.
               if ((((contentChanged & 0xe) == 0 ? (contentComposer.n(constraintsScope) ? 4 : 2) | contentChanged : contentChanged) & 0x5b) == 18 && contentComposer.c()) {
                  contentComposer.i();
               } else {
                  if (m_2.O()) {
                     m_2.Z(1974976595, contentChanged, -1,
                           "com.example.prompter.wout.page.SettingItemRow.<anonymous> (SettingActivity.kt:206)");
                  }
                  // widthFraction is 0.72 on wide screens and 1.0 elsewhere.
                  float widthFraction = Dimens.isWideScreen(constraintsScope) ? 0.72F : 1.0F;
                  h2.g_2.a_2 modifierCompanion = h2.g_2.g0;
                  h2.g_2 contentModifier = a0_2.j(m0_2.m(modifierCompanion, widthFraction), t3.g_2.i(30), Dimens.defaultPadding());
                  h2.b_2.c_2 verticalAlignment = h2.b_2.a.h();
                  int icon = iconRes;
                  int itemDirty = rowDirty;
                  String text = title;
                  contentComposer.F(693286680);
                  d0_2 measurePolicy = j0_2.a(i1.b_2.a.e(), verticalAlignment, contentComposer, 48);
                  contentComposer.F(-1323940314);
                  t3.d_2 density = (t3.d_2) contentComposer.k(CompositionLocalsKt.d());
                  q_2 layoutDirection = (q_2) contentComposer.k(CompositionLocalsKt.i());
                  ViewConfiguration viewConfiguration = (ViewConfiguration) contentComposer.k(CompositionLocalsKt.m());
                  b3.g_2.a_2 uiNode = b3.g_2.c0;
                  t8.a_2 nodeFactory = uiNode.a();
                  t8.q_2 nodeContent = v_2.a(contentModifier);
                  if (!(contentComposer.v() instanceof w1.e_2)) {
                     h_2.c();
                  }
                  contentComposer.g();
                  if (contentComposer.t()) {
                     contentComposer.B(nodeFactory);
                  } else {
                     contentComposer.e();
                  }
                  contentComposer.L();
                  k_2 nodeUpdater = m2_2.a(contentComposer);
                  m2_2.b(nodeUpdater, measurePolicy, uiNode.d());
                  m2_2.b(nodeUpdater, density, uiNode.b());
                  m2_2.b(nodeUpdater, layoutDirection, uiNode.c());
                  m2_2.b(nodeUpdater, viewConfiguration, uiNode.f());
                  contentComposer.q();
                  nodeContent.T(r1_2.a(r1_2.b(contentComposer)), contentComposer, 0);
                  contentComposer.F(2058660585);
                  l0_2 rowScope = l0_2.a;
                  h2.g_2 iconModifier = m0_2.v(modifierCompanion, t3.g_2.i(24));
                  q2.c_2.b_2 imageVector = q2.c_2.j;
                  // itemDirty << 3 & 0x70 moves the iconRes slot (0xe) into the second slot of
                  // this call, where icon is passed.
                  u1.p_2.b(e3.f_2.b(imageVector, icon, contentComposer, itemDirty << 3 & 0x70 | 8), null, iconModifier, r_2.a.a(contentComposer, 8).i(), contentComposer, 432, 0);
                  p0_2.a(m0_2.y(modifierCompanion, Dimens.defaultPadding()), contentComposer, 0);
                  // itemDirty >> 3 & 0xe moves the title slot (0x70) into the first slot, matching
                  // text as the first argument.
                  u1.j0_2.c(text, null, 0L, 0L, null, m3.p_2.b.b(), null, 0L, null, null, 0L, 0, false, 0, null,
                        null, contentComposer, itemDirty >> 3 & 0xe | 0x30000, 0, 65502);
                  // This 1.0F spacer from rowScope sits between the text and the arrow.
                  p0_2.a(k0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), contentComposer, 0);
                  h2.g_2 arrowModifier = m0_2.v(modifierCompanion, t3.g_2.i(16));
                  // The arrow tint reuses the 0.8F factor that SettingLogo also applies to the app
                  // name color.
                  u1.p_2.b(e3.f_2.b(imageVector, R.drawable.ic_arrow_right, contentComposer, 8), null, arrowModifier,
                        d2_2.n(((f0_2) contentComposer.k(u1.j0_2.d())).h(), 0.8F, 0.0F, 0.0F, 0.0F, 14, null), contentComposer, 432, 0);
                  contentComposer.Q();
                  contentComposer.f();
                  contentComposer.Q();
                  contentComposer.Q();
                  if (m_2.O()) {
                     m_2.Y();
                  }
               }
            }

            public ItemRowContent() {
               super(3);
            }

            @Override
            public Object T(Object scope, Object contentComposer, Object contentChanged) {
               content((i1.h_2) scope, (k_2) contentComposer, ((Number) contentChanged).intValue());
               return t_2.a;
            }
         }
         // The remembered clickHandler goes here, not clickAction, so the same handler object is
         // kept across reruns while the action is unchanged.
         i1.g_2.a(e1.o.e(rowModifier, false, null, null, (t8.a_2) clickHandler, 7, null), h2.b_2.a.d(), false,
               d2.c_2.b(composer, 1974976595, true, new ItemRowContent()), composer, 3120, 4);
         if (m_2.O()) {
            m_2.Y();
         }
      }
      p1_2 updateScope = composer.w();
      if (updateScope != null) {
         // restartAction captures clickAction after any EmptyAction swap. defaults is passed
         // again, so the rerun applies the same rules.
         t8.a_2 restartAction = clickAction;
         final class ItemRowRestart extends o implements p_2 {
            @Override
            public Object invoke(Object nextComposer, Object force) {
               invoke((k_2) nextComposer, ((Number) force).intValue());
               return t_2.a;
            }

            public final void invoke(k_2 nextComposer, int force) {
               SettingPage.SettingItemRow(iconRes, title, restartAction, nextComposer, changed | 1, defaults);
            }

            public ItemRowRestart() {
               super(2);
            }
         }
         updateScope.a(new ItemRowRestart());
      }
   }

   public static final void SettingLogo(k_2 parentComposer, int changed) {
      k_2 composer = parentComposer.u(1778384011);
      // SettingLogo has no parameters, so only changed == 0 allows the skip. The rerun's changed |
      // 1 never does.
      if (changed == 0 && composer.c()) {
         composer.i();
      } else {
         if (m_2.O()) {
            m_2.Z(1778384011, changed, -1, "com.example.prompter.wout.page.SettingLogo (SettingActivity.kt:123)");
         }
         h2.g_2.a_2 modifierCompanion = h2.g_2.g0;
         h2.g_2 logoColumnModifier = m0_2.n(modifierCompanion, 0.0F, 1, null);
         h2.b_2.a_2 alignment = h2.b_2.a;
         h2.b_2.b_3 horizontalAlignment = alignment.f();
         composer.F(-483455358);
         d0_2 measurePolicy = i1.j_2.a(i1.b_2.a.f(), horizontalAlignment, composer, 48);
         composer.F(-1323940314);
         t3.d_2 density = (t3.d_2) composer.k(CompositionLocalsKt.d());
         q_2 layoutDirection = (q_2) composer.k(CompositionLocalsKt.i());
         ViewConfiguration viewConfiguration = (ViewConfiguration) composer.k(CompositionLocalsKt.m());
         b3.g_2.a_2 uiNode = b3.g_2.c0;
         t8.a_2 nodeFactory = uiNode.a();
         t8.q_2 nodeContent = v_2.a(logoColumnModifier);
         if (!(composer.v() instanceof w1.e_2)) {
            h_2.c();
         }
         composer.g();
         if (composer.t()) {
            composer.B(nodeFactory);
         } else {
            composer.e();
         }
         composer.L();
         k_2 nodeUpdater = m2_2.a(composer);
         m2_2.b(nodeUpdater, measurePolicy, uiNode.d());
         m2_2.b(nodeUpdater, density, uiNode.b());
         m2_2.b(nodeUpdater, layoutDirection, uiNode.c());
         m2_2.b(nodeUpdater, viewConfiguration, uiNode.f());
         composer.q();
         nodeContent.T(r1_2.a(r1_2.b(composer)), composer, 0);
         composer.F(2058660585);
         l_2 columnScope = l_2.a;
         // Top to bottom: a 40 gap, the 88 logo box clipped by Dimens.logoShape(), a
         // defaultPadding gap, the app name, then a 60 gap.
         p0_2.a(m0_2.o(modifierCompanion, t3.g_2.i(40)), composer, 6);
         h2.g_2 logoBoxModifier = j2.d_2.a(m0_2.v(modifierCompanion, t3.g_2.i(88)), Dimens.logoShape());
         composer.F(733328855);
         d0_2 boxMeasurePolicy = i1.d_2.h(alignment.n(), false, composer, 0);
         composer.F(-1323940314);
         t3.d_2 boxDensity = (t3.d_2) composer.k(CompositionLocalsKt.d());
         q_2 boxLayoutDirection = (q_2) composer.k(CompositionLocalsKt.i());
         ViewConfiguration boxViewConfiguration = (ViewConfiguration) composer.k(CompositionLocalsKt.m());
         t8.a_2 boxNodeFactory = uiNode.a();
         t8.q_2 boxNodeContent = v_2.a(logoBoxModifier);
         if (!(composer.v() instanceof w1.e_2)) {
            h_2.c();
         }
         composer.g();
         if (composer.t()) {
            composer.B(boxNodeFactory);
         } else {
            composer.e();
         }
         composer.L();
         k_2 boxNodeUpdater = m2_2.a(composer);
         m2_2.b(boxNodeUpdater, boxMeasurePolicy, uiNode.d());
         m2_2.b(boxNodeUpdater, boxDensity, uiNode.b());
         m2_2.b(boxNodeUpdater, boxLayoutDirection, uiNode.c());
         m2_2.b(boxNodeUpdater, boxViewConfiguration, uiNode.f());
         composer.q();
         boxNodeContent.T(r1_2.a(r1_2.b(composer)), composer, 0);
         composer.F(2058660585);
         i1.f_2 boxScope = i1.f_2.a;
         h2.g_2 imageModifier = m0_2.l(modifierCompanion, 0.0F, 1, null);
         c0_2.b(e3.f_2.b(q2.c_2.j, R.drawable.ic_logo, composer, 8), null, imageModifier, null, null, 0.0F, null, composer, 432, 120);
         // The logo box closes here, before the name text, so the text belongs to the outer
         // column.
         composer.Q();
         composer.f();
         composer.Q();
         composer.Q();
         p0_2.a(m0_2.o(modifierCompanion, Dimens.defaultPadding()), composer, 0);
         String appName = e3.e_2.a(R.string.app_name, composer, 0);
         long fontSize = s_2.e(22);
         m3.p_2 fontWeight = m3.p_2.b.a();
         // The name color is the r_2 theme color with the 0.8F factor applied. The size is 22, and
         // the weight comes from m3.p_2.b.a().
         long textColor = d2_2.n(r_2.a.a(composer, 8).i(), 0.8F, 0.0F, 0.0F, 0.0F, 14, null);
         u1.j0_2.c(appName, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 199680, 0,
               65490);
         p0_2.a(m0_2.o(modifierCompanion, t3.g_2.i(60)), composer, 6);
         composer.Q();
         composer.f();
         composer.Q();
         composer.Q();
         if (m_2.O()) {
            m_2.Y();
         }
      }
      p1_2 updateScope = composer.w();
      if (updateScope != null) {
         final class LogoRestart extends o implements p_2 {
            @Override
            public Object invoke(Object nextComposer, Object force) {
               invoke((k_2) nextComposer, ((Number) force).intValue());
               return t_2.a;
            }

            public final void invoke(k_2 nextComposer, int force) {
               SettingPage.SettingLogo(nextComposer, changed | 1);
            }

            public LogoRestart() {
               super(2);
            }
         }
         updateScope.a(new LogoRestart());
      }
   }

   public static final void SettingNav(t8.a_2 onBack, k_2 parentComposer, int changed) {
      int dirty = changed;
      n_2.f(onBack, "onBack");
      k_2 composer = parentComposer.u(-890774219);
      if ((changed & 0xe) == 0) {
         dirty = (composer.I(onBack) ? 4 : 2) | changed;
      }
      // onBack is the only slot. Mask 0xb with target 2 checks it together with bit 0.
      if ((dirty & 0xb) == 2 && composer.c()) {
         composer.i();
      } else {
         if (m_2.O()) {
            m_2.Z(-890774219, dirty, -1, "com.example.prompter.wout.page.SettingNav (SettingActivity.kt:234)");
         }
         h2.g_2.a_2 modifierCompanion = h2.g_2.g0;
         h2.g_2 navModifier = a0_2.k(a0_2.m(m0_2.n(modifierCompanion, 0.0F, 1, null), 0.0F, Dimens.topPadding(), 0.0F, 0.0F, 13, null), Dimens.defaultPadding(),
               0.0F, 2, null);
         h2.b_2.c_2 verticalAlignment = h2.b_2.a.h();
         composer.F(693286680);
         d0_2 measurePolicy = j0_2.a(i1.b_2.a.e(), verticalAlignment, composer, 48);
         composer.F(-1323940314);
         t3.d_2 density = (t3.d_2) composer.k(CompositionLocalsKt.d());
         q_2 layoutDirection = (q_2) composer.k(CompositionLocalsKt.i());
         ViewConfiguration viewConfiguration = (ViewConfiguration) composer.k(CompositionLocalsKt.m());
         b3.g_2.a_2 uiNode = b3.g_2.c0;
         t8.a_2 nodeFactory = uiNode.a();
         t8.q_2 nodeContent = v_2.a(navModifier);
         if (!(composer.v() instanceof w1.e_2)) {
            h_2.c();
         }
         composer.g();
         if (composer.t()) {
            composer.B(nodeFactory);
         } else {
            composer.e();
         }
         composer.L();
         k_2 nodeUpdater = m2_2.a(composer);
         m2_2.b(nodeUpdater, measurePolicy, uiNode.d());
         m2_2.b(nodeUpdater, density, uiNode.b());
         m2_2.b(nodeUpdater, layoutDirection, uiNode.c());
         m2_2.b(nodeUpdater, viewConfiguration, uiNode.f());
         composer.q();
         nodeContent.T(r1_2.a(r1_2.b(composer)), composer, 0);
         composer.F(2058660585);
         l0_2 rowScope = l0_2.a;
         // dirty & 0xe passes the onBack slot on unchanged, since onBack is the first argument
         // here as well.
         BaseComponentKt.BackButton(onBack, composer, dirty & 0xe);
         // This trailing 1.0F spacer follows the back button in the row.
         p0_2.a(k0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 0);
         composer.Q();
         composer.f();
         composer.Q();
         composer.Q();
         if (m_2.O()) {
            m_2.Y();
         }
      }
      p1_2 updateScope = composer.w();
      if (updateScope != null) {
         final class NavRestart extends o implements p_2 {
            @Override
            public Object invoke(Object nextComposer, Object force) {
               invoke((k_2) nextComposer, ((Number) force).intValue());
               return t_2.a;
            }

            public final void invoke(k_2 nextComposer, int force) {
               SettingPage.SettingNav(onBack, nextComposer, changed | 1);
            }

            public NavRestart() {
               super(2);
            }
         }
         updateScope.a(new NavRestart());
      }
   }
}

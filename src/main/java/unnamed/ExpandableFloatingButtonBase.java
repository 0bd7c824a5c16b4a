/*
 * Abstract base holding a floating button's view plus shadow and border helpers. Subclasses supply
 * elevation, background, padding and show or hide behaviour. Shared methods such as setElevation
 * and updatePadding call those abstract methods, then push the results to the helpers. The
 * visibility queries combine the view's visibility with animState, so their answers rely on
 * subclasses setting animState while they animate.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.design.R$color;
import android.support.design.widget.VisibilityAwareImageButton;
import android.support.v4.content.ContextCompat;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;

public abstract class ExpandableFloatingButtonBase
{
   static final Interpolator FAST_OUT_SLOW_IN_INTERPOLATOR = AnimationInterpolators.FAST_OUT_SLOW_IN;
   
   /**
    * Each pairs a press or focus attribute with enabled, in the int array form used for Android
    * drawable state matching.
    */
   static final int[] PRESSED_ENABLED_STATE_SET = new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled };
   static final int[] FOCUSED_ENABLED_STATE_SET = new int[] { android.R.attr.state_focused, android.R.attr.state_enabled };
   static final int[] ENABLED_STATE_SET = new int[] { android.R.attr.state_enabled };
   static final int[] EMPTY_STATE_SET = new int[0];
   
   public float elevation;
   public float pressedTranslationZ;
   Drawable rippleDrawable;
   public Drawable contentBackground;
   Drawable shadowDrawable;
   ShadowDrawable borderDrawable;
   
   public final VisibilityAwareImageButton view;
   final ButtonShadowConfig shadowViewDelegate;
   final ButtonBorderConfig implHelper;
   
   /**
    * Package-private, so only code in this package can subclass it; the three references are fixed
    * for the object's life.
    */
   ExpandableFloatingButtonBase(final VisibilityAwareImageButton view, final ButtonShadowConfig shadowViewDelegate, final ButtonBorderConfig implHelper)
   {
      this.view = view;
      this.shadowViewDelegate = shadowViewDelegate;
      this.implHelper = implHelper;
   }
   
   public abstract float getElevation();
   
   public abstract void setElevationAndPressedZ(final float elevation, final float pressedTranslationZ);
   
   /**
    * Equal values return early, so repeated calls skip the subclass update. When the value does
    * change, the current pressedTranslationZ is passed along with it, which keeps the two values
    * together.
    */
   public final void setElevation(final float elevation)
   {
      if (this.elevation != elevation)
      {
         this.elevation = elevation;
         setElevationAndPressedZ(this.elevation, this.pressedTranslationZ);
      }
      
   }
   
   public abstract void setBackgroundColor(final int color);
   
   public abstract void setBackgroundDrawable(final ColorStateList tint, final PorterDuff.Mode tintMode, final int rippleColor, final int borderWidth);
   
   public abstract void setBackgroundTintList(final ColorStateList tint);
   
   public abstract void setBackgroundTintMode(final PorterDuff.Mode tintMode);
   
   abstract void getPaddingRect(final Rect rect);
   
   public abstract void onDetachedFromWindow();
   
   public abstract void onStateChanged(final int[] state);
   
   public abstract void hideWithListener(@Nullable final InternalVisibilityChangedListener listener, final boolean fromUser);
   
   /**
    * The single reused tmpRect is filled by the subclass, then optionally adjusted by the hook,
    * and only then sent to the shadow delegate. Calls are therefore not reentrant.
    */
   public final void updatePadding()
   {
      final Rect rect = this.tmpRect;
      this.getPaddingRect(rect);
      this.onPaddingUpdated(rect);
      this.shadowViewDelegate.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
   }
   
   public abstract void showWithListener(@Nullable final InternalVisibilityChangedListener listener, final boolean fromUser);
   
   /**
    * Empty hook that lets subclasses change the padding before the shadow delegate sees it.
    */
   void onPaddingUpdated(final Rect tmpRect)
   {
   }
   
   public abstract void hide();
   
   /**
    * Defaults to no extra padding; subclasses may override it.
    */
   public boolean shouldAddPadding()
   {
      return false;
   }
   
   /**
    * Builds the border through the overridable newBorderDrawable factory and loads the four stroke
    * colours from design resources.
    */
   final ShadowDrawable createBorderDrawable(final int n, final ColorStateList list)
   {
      final Context context = this.view.getContext();
      final ShadowDrawable borderDrawable = this.newBorderDrawable();
      final int color = ContextCompat.getColor(context, R$color.design_fab_stroke_top_outer_color);
      final int color2 = ContextCompat.getColor(context, R$color.design_fab_stroke_top_inner_color);
      final int color3 = ContextCompat.getColor(context, R$color.design_fab_stroke_end_inner_color);
      final int color4 = ContextCompat.getColor(context, R$color.design_fab_stroke_end_outer_color);
      borderDrawable.topOuterStrokeColor = color;
      borderDrawable.topInnerStrokeColor = color2;
      borderDrawable.endInnerStrokeColor = color3;
      borderDrawable.endOuterStrokeColor = color4;
      final float n2 = n;
      // The width is only reassigned when it differs. Its paint stroke is the width times 1.3333,
      // so a width of 3 gives a stroke of about 4.0. The drawable is then marked dirty and
      // invalidated so it redraws.
      if (borderDrawable.borderWidth != n2)
      {
         borderDrawable.borderWidth = n2;
         borderDrawable.paint.setStrokeWidth(n2 * 1.3333f);
         borderDrawable.strokeDirty = true;
         borderDrawable.invalidateSelf();
      }
      // The tint is applied on every call, even when the width stayed the same.
      borderDrawable.setBorderTint(list);
      return borderDrawable;
   }
   
   ShadowDrawable newBorderDrawable()
   {
      return new ShadowDrawable();
   }
   
   void onPreDrawUpdate()
   {
   }
   
   public ViewTreeObserver.OnPreDrawListener preDrawListener;
   // 0 = idle, 1 = hiding, 2 = showing
   int animState = 0;
   private final Rect tmpRect = new Rect();
   
   /**
    * Shape 1 is GradientDrawable.OVAL and colour -1 is opaque white in ARGB, so the oval can be
    * tinted later.
    */
   static GradientDrawable createOvalDrawable() {
      final GradientDrawable gradientDrawable = new GradientDrawable();
      gradientDrawable.setShape(1);
      gradientDrawable.setColor(-1);
      return gradientDrawable;
   }
   
   /**
    * Returns true when the view is visible and not hiding, or when it is invisible or gone but
    * showing. For example, visibility 0 with animState 1 gives false.
    */
   final boolean isOrWillBeShown() {
      boolean b = true;
      if (this.view.getVisibility() != 0) {
         if (this.animState != 2) {
            b = false;
         }
      }
      else if (this.animState == 1) {
         b = false;
      }
      return b;
   }
   
   /**
    * Mirror of isOrWillBeShown: true when the view is visible but hiding, or not visible and not
    * showing. For example, visibility 8 with animState 0 gives true.
    */
   final boolean isOrWillBeHidden() {
      boolean b = true;
      if (this.view.getVisibility() == 0) {
         if (this.animState != 1) {
            b = false;
         }
      }
      else if (this.animState == 2) {
         b = false;
      }
      return b;
   }
}

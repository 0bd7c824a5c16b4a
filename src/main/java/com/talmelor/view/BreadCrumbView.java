/*
 * A horizontal step indicator drawn directly on a Canvas. Numbered circles joined by a bar sit on
 * one row, with a text label under each circle. Settings come first from theme attributes in
 * initPaints, then from XML attributes in loadAttributes. onMeasure stores the usable width that
 * onDraw, drawSteps and drawLabels share when placing circles. Each draw paints every step in the
 * track colour, then repaints steps up to currentStep in the completed colour.
 */
package com.talmelor.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.talmelor.R;

public class BreadCrumbView extends View{
    /**
     * Set in onMeasure. width is the measured width minus two radii and is the span the step
     * positions are spread across.
     */
    int width,height;
    Resources.Theme theme;
    Paint strokePaint = new Paint();
    /**
     * currentStep counts completed steps, starting at 1. radius is in pixels and also sets the
     * step number text size.
     */
    int currentStep = 1,trackColor,completedColor,stepTextColor,totalSteps = 2,radius = 80,labelColor;
    int strokeWidth = 0,currentTextColor,labelTextSize;
    String[] labels;

    public BreadCrumbView(Context context) {
        super(context);
        initPaints(context);
    }

    public BreadCrumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initPaints runs first so that loadAttributes can replace its theme-derived colours with
        // styled values. trackColor is set only from the theme.
        initPaints(context);
        loadAttributes(context, attrs);
    }

    public BreadCrumbView(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs,defStyle);
        initPaints(context);
        loadAttributes(context, attrs);
    }

    public int getCurrentStep() {
        return currentStep;
    }

    /**
     * Any value is accepted. onDraw lowers values above totalSteps, and nothing raises values
     * below zero.
     */
    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
        invalidate();
    }

    public void incrementStep(){
        this.currentStep++;
        invalidate();
    }

    public void decrementStep(){
        this.currentStep--;
        invalidate();
    }

    public String[] getLabels() {
        return labels;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
        invalidate();
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    public void setTotalSteps(int mTotalSteps) {
        this.totalSteps = mTotalSteps;
        invalidate();
    }

    private void loadAttributes(Context context,AttributeSet attributeSet){
        // Attributes are read by index within the BreadCrumbView styleable. Each default applies
        // when the attribute is absent: step 0, two steps, radius 80 px, no stroke, and a label
        // size of half the radius.
        TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet,R.styleable.BreadCrumbView,0,0);
        try{
            currentStep = a.getInt(4, 0);
            totalSteps = a.getInt(5, 2);
            radius = a.getDimensionPixelSize(6, 80);
            strokeWidth = a.getDimensionPixelSize(7, 0);
            currentTextColor = ContextCompat.getColor(context,a.getResourceId(9,android.R.color.primary_text_light));
            stepTextColor = ContextCompat.getColor(context,a.getResourceId(8,android.R.color.primary_text_light));
            completedColor = ContextCompat.getColor(context,a.getResourceId(1, 2131623943));
            labelColor = ContextCompat.getColor(context,a.getResourceId(3,2131624423));
            // getResourceId falls back to a default resource here, so the labels array is always
            // loaded. It needs at least totalSteps entries for drawLabels.
            labels = context.getResources().getStringArray(a.getResourceId(10,2131689478));
            labelTextSize = a.getDimensionPixelSize(0,radius/2);
        }finally {
            // Recycling in finally returns the TypedArray to the pool even if a colour or array
            // lookup throws.
            a.recycle();
        }
    }

    private void initPaints(Context context){
        theme = context.getTheme();
        TypedValue typedValue = new TypedValue();
        // The TypedValue is reused, so each colour has to be copied out before the next
        // resolveAttribute overwrites it.
        theme.resolveAttribute(2130772135, typedValue, true);
        trackColor = typedValue.data;
        theme.resolveAttribute(2130772133, typedValue, true);
        completedColor = typedValue.data;
        theme.resolveAttribute(2130772129, typedValue, true);
        stepTextColor = typedValue.data;currentTextColor = typedValue.data;
        // strokeWidth is still 0 when this runs from the constructors, because loadAttributes runs
        // later.
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(0x20000000);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Two radii for the circle row, the label text, and one more radius of spacing. With
        // radius 80 and labels of size 40 this is 280 px.
        int desiredHeight = radius*2+labelTextSize + radius;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        height = heightSize;
        width = widthSize;

        // Height is passed as AT_MOST desiredHeight, which caps the view at the height the drawing
        // needs.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(desiredHeight,MeasureSpec.AT_MOST));
        // This leaves a radius of margin on each side. A 1000 px wide view with radius 80 gets
        // width 840.
        width -= radius*2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clamp is stored back into the field, so later getCurrentStep calls see the lowered
        // value.
        if(currentStep > totalSteps){
            currentStep = totalSteps;
        }

        Paint blah = new Paint();
        blah.setColor(trackColor);

        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(stepTextColor);
        textPaint.setTextSize(radius);
        // The first pass draws every step, from currentStep up to totalSteps, in the track colour.
        drawSteps(canvas,blah,textPaint,currentStep,totalSteps);

        //done part
        Paint donePaint = new Paint();
        donePaint.setAntiAlias(true);
        donePaint.setColor(completedColor);

        //done text paint
        Paint doneTextPaint = new Paint();
        doneTextPaint.setTextAlign(Paint.Align.CENTER);
        doneTextPaint.setColor(currentTextColor);
        doneTextPaint.setTextSize(radius);
        // The second pass draws from step 0 to currentStep over the first, in the completed
        // colour.
        drawSteps(canvas,donePaint,doneTextPaint,0,currentStep);

        drawLabels(canvas);
    }

    private void drawLabels(Canvas canvas){
        Paint labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(labelColor);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        // The label baseline sits three radii down, which is one radius below the circles' bottom
        // edge.
        int y = (radius*2)+radius;
        // The totalSteps > 1 check prevents division by zero in totalSteps - 1.
        for(int i = 0;totalSteps > 1 && i<totalSteps;i++){
            // This is the same x formula drawSteps uses for circle centres. With width 840, radius
            // 80 and three steps, labels are centred at 120, 500 and 880.
            int x = radius/2+radius+ ((width-radius) * i)/(totalSteps-1);
            canvas.drawText(labels[i],x,y,labelPaint);
        }
    }

    private void drawSteps(Canvas canvas,Paint stepPaint,Paint textPaint,int fromStep,int toStep){
        if(totalSteps > 1) {
            int top = (radius*2/3);
            int bottom = radius*4/3;
            // A pass starting at step 0 starts the bar at the first circle. Otherwise the bar
            // starts one step earlier so it links to the previous circle.
            int left = fromStep == 0 ? fromStep : fromStep-1;

            left = left*width/(totalSteps-1);
            // The bar's right edge stops half a radius before the last circle's centre. With
            // toStep 2, width 840, radius 80 and three steps, that is 1*760/2 - 40 = 340, or x =
            // 460 after the 120 offset.
            int right = (toStep-1) * (width-radius)/(totalSteps-1)-radius/2;
            canvas.drawRect(radius/2+radius+left,top,radius/2+radius+right,bottom,stepPaint);
            Paint paint = new Paint();
            paint.setColor(0x11000000);
            // A faint translucent black rectangle is laid over the bar to shade it.
            canvas.drawRect(radius/2+radius+left,top,radius/2+radius+right,bottom,paint);

            int cy = radius;
            for (int i = fromStep; i < toStep; i++) {
                int cx = radius/2+radius+((width - radius) * i) / (totalSteps - 1);
                canvas.drawCircle(cx, cy, radius, stepPaint);
                // The outline ring is inset by strokeWidth so it sits inside the filled circle.
                canvas.drawCircle(cx,cy,radius-strokeWidth,strokePaint);
                // Adding a third of the text size to the centre y moves the baseline down, so the
                // digits look vertically centred in the circle.
                canvas.drawText(""+(i+1),cx,cy+textPaint.getTextSize()/3,textPaint);
            }
        }
    }
}

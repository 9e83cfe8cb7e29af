/*
 * Builds a labelled icon button as a compound view. The constructor reads an icon and a label from
 * the PoiButton styleable attributes, inflates poi_single into itself and puts a touch listener on
 * the inner ImageButton. Touches set the icon tint, white while pressed and black otherwise, and
 * reset the background to one of two selectors picked by the electric flag. setText updates the
 * label after construction.
 */
package com.accenture.myrenault.features.navigation.poi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.accenture.myrenault.R;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ResourceUtils;

public class PoiButton extends LinearLayout {
   private Drawable icon;
   private ImageButton imageButton;
   private String text;
   private final int blackColor;
   private final int whiteColor;
   private View view;
   private boolean electric;
   /**
    * Tracks whether the finger has been lifted since the last ACTION_DOWN; it starts true, so a
    * move with no prior press changes nothing.
    */
   AtomicBoolean released;

   @SuppressLint("ClickableViewAccessibility")
   public PoiButton(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.whiteColor = ResourceUtils.getColor(this.getResources(), R.color.white);
      this.blackColor = ResourceUtils.getColor(this.getResources(), R.color.black);
      this.electric = false;
      this.released = new AtomicBoolean(true);
      TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PoiButton, 0, 0);

      try {
         // Indices 0 and 1 follow the attribute order in the PoiButton styleable; a missing label
         // leaves text null, and the array is recycled even if reading fails.
         this.icon = a.getDrawable(0);
         CharSequence title = a.getText(1);
         if (title != null) {
            this.text = title.toString();
         }
      } finally {
         a.recycle();
      }

      LayoutInflater inflater = (LayoutInflater)context.getSystemService("layout_inflater");
      this.view = inflater.inflate(R.layout.poi_single, this, true);
      ((TextView)this.view.findViewById(R.id.poiLabel)).setText(this.text);
      this.imageButton = (ImageButton)this.view.findViewById(R.id.buttonIcon);
      this.imageButton.setImageDrawable(this.icon);
      this.imageButton.setOnTouchListener((view, event) -> this.onTouch(view, event));
   }

   /**
    * Returns false, so the ImageButton still receives each event and keeps its own press and click
    * handling.
    */
   private boolean onTouch(View view, MotionEvent event) {
      switch(event.getAction()) {
      case 0:
         this.released.set(false);
         this.setSelectionState(true);
         break;
      case 1:
         this.released.set(true);
         this.setSelectionState(false);
         break;
      // ACTION_MOVE while pressed drops back to the black tint, so the white tint lasts only until
      // the finger moves.
      case 2:
         if (!this.released.get()) {
            this.setSelectionState(false);
         }
      }

      return false;
   }

   private void setSelectionState(boolean isSelected) {
      if (isSelected) {
         this.icon.setTint(this.whiteColor);
      } else {
         this.icon.setTint(this.blackColor);
      }

      // electric is read only here, so setElectric takes effect at the next touch state change.
      if (this.electric) {
         this.imageButton.setBackgroundResource(R.drawable.poi_selector_ze);
      } else {
         this.imageButton.setBackgroundResource(R.drawable.poi_selector);
      }

   }

   public String getText() {
      return this.text;
   }

   public void setText(String text) {
      this.text = text;
      if (this.view != null) {
         ((TextView)this.view.findViewById(R.id.poiLabel)).setText(text);
      }

      this.invalidate();
      this.requestLayout();
   }

   public void setElectric(boolean electric) {
      this.electric = electric;
   }
}

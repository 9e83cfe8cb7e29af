/*
 * Holds an original and a scaled width and height and derives per-axis scale factors from them.
 */
package com.instabug.library.annotation.scale;

import java.io.Serializable;

/**
 * Original and scaled dimensions, with the resulting scale factors.
 */
public class ScaledSize implements Serializable {

  public float originalWidth = 0f;
  public float originalHeight = 0f;
  public float scaledWidth = 0f;
  public float scaledHeight = 0f;

  /**
   * Gives scaled over original width, for example 200 over 100 gives 2; if either width is 0 it
   * returns 1, so there is no division by zero.
   */
  public final float getScaleX() {
    return (scaledWidth != 0 && originalWidth != 0) ? scaledWidth / originalWidth : 1;
  }


  public final float getScaleY() {
    return (scaledHeight != 0 && originalHeight != 0) ? scaledHeight / originalHeight : 1;
  }
}

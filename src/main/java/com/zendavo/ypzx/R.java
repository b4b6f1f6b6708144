package com.zendavo.ypzx;

/** Wrapper class that exposes the resources of this application. */
public final class R {
  public static final class attr {
  }

  public static final class drawable {
    /** Resource ID that is java representation of "drawable/uz_icon". */
    public static final int uz_icon = 0x7f020000;
    /** Resource ID that is java representation of "drawable/uz_pull_down_refresh_arrow". */
    public static final int uz_pull_down_refresh_arrow = 0x7f020001;
    /** Resource ID that is java representation of "drawable/uz_splash_bg". */
    public static final int uz_splash_bg = 0x7f020002;
  }

  public static final class string {
    /** Resource ID that is java representation of "string/app_name". */
    public static final int app_name = 0x7f030000;
    /** Resource ID that is java representation of "string/back". */
    public static final int back = 0x7f030001;
    /** Resource ID that is java representation of "string/cancel". */
    public static final int cancel = 0x7f030003;
    /** Resource ID that is java representation of "string/confirm". */
    public static final int confirm = 0x7f030002;
    /** Resource ID that is java representation of "string/prompt". */
    public static final int prompt = 0x7f030004;
  }

  public static final class style {
    /** Resource ID that is java representation of "style/AppTheme". */
    public static final int AppTheme = 0x7f040000;
  }
}

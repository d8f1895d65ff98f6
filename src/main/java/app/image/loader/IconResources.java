package app.image.loader;

/** Image resource ids. */
public final class IconResources {
  /** Empty-image icon. */
  public static final int api_icon_image_empty = 2131623936;
  /** Progress icon. */
  public static final int api_icon_progress = 2131623937;
  /** Launcher icon. */
  public static final int ic_launcher = 2131623943;
}

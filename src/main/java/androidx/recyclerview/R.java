package androidx.recyclerview;

/**
 * Class containing support library RecyclerView resource IDs.
 */
@SuppressWarnings({"javadoc", "WeakerAccess"})
public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static int fastScrollEnabled = 2130969056;

    public static int fastScrollHorizontalThumbDrawable = 2130969057;

    public static int fastScrollHorizontalTrackDrawable = 2130969058;

    public static int fastScrollVerticalThumbDrawable = 2130969059;

    public static int fastScrollVerticalTrackDrawable = 2130969060;

    public static int layoutManager = 2130969213;

    public static int recyclerViewStyle = 2130969573;

    public static int reverseLayout = 2130969580;

    public static int spanCount = 2130969656;

    public static int stackFromEnd = 2130969667;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int fastscroll_default_thickness = 2131165994;

    public static int fastscroll_margin = 2131165995;

    public static int fastscroll_minimum_range = 2131165996;

    public static int item_touch_helper_max_drag_scroll_per_frame = 2131166009;

    public static int item_touch_helper_swipe_escape_max_velocity = 2131166010;

    public static int item_touch_helper_swipe_escape_velocity = 2131166011;
  }

  public static final class id {
    private id() {
    }

    public static int item_touch_helper_previous_elevation = 2131362120;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int[] RecyclerView = {
      16842948, 16842987, 16842993, 2130969056, 2130969057, 2130969058,
      2130969059, 2130969060, 2130969213, 2130969580, 2130969656, 2130969667
    };

    public static int RecyclerView_android_clipToPadding = 1;

    public static int RecyclerView_android_descendantFocusability = 2;

    public static int RecyclerView_android_orientation = 0;

    public static int RecyclerView_fastScrollEnabled = 3;

    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    public static int RecyclerView_layoutManager = 8;

    public static int RecyclerView_reverseLayout = 9;

    public static int RecyclerView_spanCount = 10;

    public static int RecyclerView_stackFromEnd = 11;
  }
}

/*
 * Holds a flat set of named integer constants, one per style name, which other code reads as
 * R$style.Name wherever an int identifier for that style is needed. The class has no behavior and
 * no state beyond these values. Every field is a static final int with a literal initializer, so
 * each is a compile-time constant that the Java compiler copies into any class that reads it. A
 * changed value here therefore reaches those callers only after they are rebuilt, and the names
 * can also serve as case labels in switch statements. Every value shown shares the upper half
 * 0x7f12 and lies between 0x7f120000 and 0x7f120397; the entries are listed roughly by name rather
 * than by value, with many gaps between values.
 */
package torvelix.features.customer_service_contact;

/**
 * Being final and having only a private constructor, the class can be neither subclassed nor
 * instantiated from outside, so callers use the fields statically. The dollar sign belongs to the
 * top-level class name as written, so Java source refers to it as R$style, not as a nested
 * R.style.
 */
public final class R$style {
  /**
   * This entry holds the lowest value here, 0x7f120000, which is 2131886080 in decimal. The
   * highest, 0x7f120397, is 2131886999, so every value is positive and well below
   * Integer.MAX_VALUE (2147483647). Comparing or subtracting these ints raises no sign or overflow
   * issue.
   */
  public static final int ActionBar = 0x7f120000;
  public static final int AlertDialog_AppCompat = 0x7f120001;
  public static final int AlertDialog_AppCompat_Light = 0x7f120002;
  public static final int Animation_AppCompat_Dialog = 0x7f120003;
  public static final int Animation_AppCompat_DropDownUp = 0x7f120004;
  public static final int Animation_AppCompat_Tooltip = 0x7f120005;
  public static final int Animation_Design_BottomSheetDialog = 0x7f120006;
  /**
   * Values jump here from 0x7f120006 to 0x7f12000d, so the six values 0x7f120007 through
   * 0x7f12000c belong to no constant in this class. Code that walks a numeric range, or assumes
   * that neighbouring names hold consecutive numbers, would meet values that have no name here.
   */
  public static final int Base_AlertDialog_AppCompat = 0x7f12000d;
  public static final int Base_AlertDialog_AppCompat_Light = 0x7f12000e;
  public static final int Base_Animation_AppCompat_Dialog = 0x7f12000f;
  public static final int Base_Animation_AppCompat_DropDownUp = 0x7f120010;
  public static final int Base_Animation_AppCompat_Tooltip = 0x7f120011;
  public static final int Base_CardView = 0x7f120012;
  /**
   * Listing order and value order disagree here. This TitleBackground entry carries 0x7f120014 yet
   * sits above the plain Title entry with 0x7f120013, so a constant's value can't be inferred from
   * its position in the source.
   */
  public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f120014;
  public static final int Base_DialogWindowTitle_AppCompat = 0x7f120013;
  /**
   * After 0x7f120014 three values, 0x15 to 0x17 in the low byte, are skipped. From here the
   * Base_TextAppearance_AppCompat entries run consecutively from 0x7f120018 to 0x7f120044 at
   * TextView_SpinnerItem: 45 lines for 45 values, each one above the line before.
   */
  public static final int Base_TextAppearance_AppCompat = 0x7f120018;
  public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f120019;
  public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f12001a;
  public static final int Base_TextAppearance_AppCompat_Button = 0x7f12001b;
  public static final int Base_TextAppearance_AppCompat_Caption = 0x7f12001c;
  public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f12001d;
  public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f12001e;
  public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f12001f;
  public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f120020;
  public static final int Base_TextAppearance_AppCompat_Headline = 0x7f120021;
  public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f120022;
  public static final int Base_TextAppearance_AppCompat_Large = 0x7f120023;
  public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f120024;
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f120025;
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f120026;
  public static final int Base_TextAppearance_AppCompat_Medium = 0x7f120027;
  public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f120028;
  public static final int Base_TextAppearance_AppCompat_Menu = 0x7f120029;
  public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f12002a;
  public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f12002b;
  public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f12002c;
  public static final int Base_TextAppearance_AppCompat_Small = 0x7f12002d;
  public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f12002e;
  public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f12002f;
  public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f120030;
  public static final int Base_TextAppearance_AppCompat_Title = 0x7f120031;
  public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f120032;
  public static final int Base_TextAppearance_AppCompat_Tooltip = 0x7f120033;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f120034;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f120035;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f120036;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f120037;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f120038;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f120039;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f12003a;
  public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7f12003b;
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f12003c;
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7f12003d;
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f12003e;
  public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f12003f;
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f120040;
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f120041;
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f120042;
  public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f120043;
  public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f120044;
  /**
   * After 0x7f120044 the next value is 0x7f120049, so four values (0x45 to 0x48 in the low byte)
   * are skipped before these three Widget text appearances, which take 0x49, 0x4a and 0x4b.
   */
  public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f120049;
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f12004a;
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f12004b;
  /**
   * These ThemeOverlay entries are listed ahead of the Base_Theme entries but hold larger values.
   * Base_Theme_AppCompat starts at 0x7f12004c and the Base_Theme block ends at 0x7f12006c; these
   * overlays continue the count from 0x7f12006d through 0x7f120075.
   */
  public static final int Base_ThemeOverlay_AppCompat = 0x7f12006d;
  public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f12006e;
  public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f12006f;
  public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f120070;
  public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7f120071;
  public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f120072;
  public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f120073;
  public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x7f120074;
  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f120075;
  /**
   * The Base_Theme block picks up right after Base_TextAppearance_Widget_AppCompat_Toolbar_Title
   * at 0x7f12004b, so no value is skipped between the text-appearance block and this one.
   */
  public static final int Base_Theme_AppCompat = 0x7f12004c;
  public static final int Base_Theme_AppCompat_CompactMenu = 0x7f12004d;
  public static final int Base_Theme_AppCompat_Dialog = 0x7f12004e;
  /**
   * DialogWhenLarge is listed before Dialog_Alert but holds the later value. In the low byte,
   * Dialog is 0x4e, Dialog_Alert 0x4f, FixedSize 0x50, MinWidth 0x51 and DialogWhenLarge 0x52, so
   * the values take every Dialog_ suffix before the WhenLarge form.
   */
  public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f120052;
  public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f12004f;
  public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f120050;
  public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f120051;
  public static final int Base_Theme_AppCompat_Light = 0x7f120053;
  public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f120054;
  public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f120055;
  /**
   * The Light dialog entries repeat the pattern of the plain ones three values higher. Dialog
   * 0x55, Dialog_Alert 0x56, FixedSize 0x57, MinWidth 0x58 and DialogWhenLarge 0x59 each sit 3
   * above their non-Light partners 0x52 through 0x4e.
   */
  public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f120059;
  public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f120056;
  public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f120057;
  public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f120058;
  public static final int Base_Theme_MaterialComponents = 0x7f12005a;
  public static final int Base_Theme_MaterialComponents_Bridge = 0x7f12005b;
  public static final int Base_Theme_MaterialComponents_CompactMenu = 0x7f12005c;
  public static final int Base_Theme_MaterialComponents_Dialog = 0x7f12005d;
  public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x7f120062;
  /**
   * No constant here holds 0x7f12005f. The MaterialComponents Dialog_Alert entry takes 0x5e and
   * FixedSize jumps to 0x60, a single skipped value inside an otherwise consecutive run.
   */
  public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x7f12005e;
  public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x7f120060;
  public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x7f120061;
  public static final int Base_Theme_MaterialComponents_Light = 0x7f120063;
  public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x7f120064;
  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x7f120065;
  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f120066;
  public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x7f120067;
  public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f12006c;
  /**
   * The Light dialog entries repeat this shape one block later: Dialog 0x67, Dialog_Alert 0x68, an
   * unassigned 0x69, FixedSize 0x6a, MinWidth 0x6b and DialogWhenLarge 0x6c. For all five, the
   * Light value is exactly 0x0a above the non-Light one, for example 0x5e against 0x68 for
   * Dialog_Alert.
   */
  public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x7f120068;
  public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f12006a;
  public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f12006b;
  /**
   * The overlays are again listed first yet valued higher, at 0x7f120080 and 0x7f120081, than the
   * V14 themes at 0x77 to 0x7e. The low-byte values 0x76, 0x7a and 0x7f have no constant here.
   */
  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x7f120080;
  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f120081;
  public static final int Base_V14_Theme_MaterialComponents = 0x7f120077;
  public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x7f120078;
  public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x7f120079;
  public static final int Base_V14_Theme_MaterialComponents_Light = 0x7f12007b;
  public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x7f12007c;
  public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f12007d;
  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x7f12007e;
  /**
   * The V21 overlay, 0x7f120087, is valued above the V21 themes at 0x83 through 0x86. Since the
   * V14 overlays end at 0x81, the value 0x82 is unassigned in this class.
   */
  public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f120087;
  public static final int Base_V21_Theme_AppCompat = 0x7f120083;
  public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f120084;
  public static final int Base_V21_Theme_AppCompat_Light = 0x7f120085;
  public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f120086;
  /**
   * The V22, V23, V26 and V28 pairs run without gaps from 0x7f120088 to 0x7f120090, each Light
   * variant exactly one above its plain partner. The V26 toolbar widget takes 0x8e, between the
   * V26 and V28 themes.
   */
  public static final int Base_V22_Theme_AppCompat = 0x7f120088;
  public static final int Base_V22_Theme_AppCompat_Light = 0x7f120089;
  public static final int Base_V23_Theme_AppCompat = 0x7f12008a;
  public static final int Base_V23_Theme_AppCompat_Light = 0x7f12008b;
  public static final int Base_V26_Theme_AppCompat = 0x7f12008c;
  public static final int Base_V26_Theme_AppCompat_Light = 0x7f12008d;
  public static final int Base_V26_Widget_AppCompat_Toolbar = 0x7f12008e;
  public static final int Base_V28_Theme_AppCompat = 0x7f12008f;
  public static final int Base_V28_Theme_AppCompat_Light = 0x7f120090;
  /**
   * Base_V7 is listed and valued after Base_V28 (0x7f120090), so the digits in these names do not
   * give numeric order. The V7 themes continue at 0x91 to 0x94, the overlay takes 0x95 and the V7
   * widgets take 0x96 to 0x98.
   */
  public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f120095;
  public static final int Base_V7_Theme_AppCompat = 0x7f120091;
  public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f120092;
  public static final int Base_V7_Theme_AppCompat_Light = 0x7f120093;
  public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f120094;
  public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f120096;
  public static final int Base_V7_Widget_AppCompat_EditText = 0x7f120097;
  public static final int Base_V7_Widget_AppCompat_Toolbar = 0x7f120098;
  /**
   * Base_Widget_AppCompat starts at 0x7f120099, directly after the V7 widgets end at 0x98. The
   * values from 0x83 through 0xd2 thus form one unbroken run across the Base_V and Base_Widget
   * blocks: these 58 lines cover 0x99 to 0xd2 with no gap.
   */
  public static final int Base_Widget_AppCompat_ActionBar = 0x7f120099;
  public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f12009a;
  public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f12009b;
  public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f12009c;
  public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f12009d;
  public static final int Base_Widget_AppCompat_ActionButton = 0x7f12009e;
  public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f12009f;
  public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f1200a0;
  public static final int Base_Widget_AppCompat_ActionMode = 0x7f1200a1;
  public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f1200a2;
  public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f1200a3;
  public static final int Base_Widget_AppCompat_Button = 0x7f1200a4;
  /**
   * ButtonBar and its AlertDialog variant are listed between Button and Button_Borderless, but
   * their values, 0x7f1200aa and 0x7f1200ab, come after all five Button_ entries at 0xa5 to 0xa9.
   * This is the same split between listing and value order seen in the Theme blocks.
   */
  public static final int Base_Widget_AppCompat_ButtonBar = 0x7f1200aa;
  public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f1200ab;
  public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f1200a5;
  public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f1200a6;
  public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f1200a7;
  public static final int Base_Widget_AppCompat_Button_Colored = 0x7f1200a8;
  public static final int Base_Widget_AppCompat_Button_Small = 0x7f1200a9;
  public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f1200ac;
  public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f1200ad;
  public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f1200ae;
  public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f1200af;
  public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f1200b0;
  public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f1200b1;
  public static final int Base_Widget_AppCompat_EditText = 0x7f1200b2;
  public static final int Base_Widget_AppCompat_ImageButton = 0x7f1200b3;
  public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f1200b4;
  public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f1200b5;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f1200b6;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f1200b7;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f1200b8;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f1200b9;
  public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f1200ba;
  public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f1200bb;
  public static final int Base_Widget_AppCompat_ListMenuView = 0x7f1200bc;
  public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f1200bd;
  public static final int Base_Widget_AppCompat_ListView = 0x7f1200be;
  public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f1200bf;
  public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f1200c0;
  public static final int Base_Widget_AppCompat_PopupMenu = 0x7f1200c1;
  public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f1200c2;
  public static final int Base_Widget_AppCompat_PopupWindow = 0x7f1200c3;
  public static final int Base_Widget_AppCompat_ProgressBar = 0x7f1200c4;
  public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f1200c5;
  public static final int Base_Widget_AppCompat_RatingBar = 0x7f1200c6;
  public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f1200c7;
  public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7f1200c8;
  public static final int Base_Widget_AppCompat_SearchView = 0x7f1200c9;
  public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f1200ca;
  public static final int Base_Widget_AppCompat_SeekBar = 0x7f1200cb;
  public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f1200cc;
  public static final int Base_Widget_AppCompat_Spinner = 0x7f1200cd;
  public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f1200ce;
  public static final int Base_Widget_AppCompat_TextView = 0x7f1200cf;
  public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f1200d0;
  public static final int Base_Widget_AppCompat_Toolbar = 0x7f1200d1;
  public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f1200d2;
  /**
   * The Design and MaterialComponents base widgets are sparse. TabLayout takes 0x7f1200d3; 0xd4
   * and 0xd5 are skipped before Chip at 0xd6; and 0xd7 through 0xda are skipped before the
   * TextInput pair at 0xdb and 0xdc.
   */
  public static final int Base_Widget_Design_TabLayout = 0x7f1200d3;
  public static final int Base_Widget_MaterialComponents_Chip = 0x7f1200d6;
  public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x7f1200db;
  public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x7f1200dc;
  /**
   * CPActionBarLoyalty and CPActionBarLoyaltyTitle hold 0x7f1200de and 0x7f1200e0, leaving 0xdd
   * before them and 0xdf between them without a constant. The remaining CP entries then fill 0xe1
   * to 0xe5 in the order listed.
   */
  public static final int CPActionBarLoyalty = 0x7f1200de;
  public static final int CPActionBarLoyaltyTitle = 0x7f1200e0;
  public static final int CPActionBarProductDetail = 0x7f1200e1;
  public static final int CPActionBarTheme = 0x7f1200e2;
  public static final int CPActionBarTitle = 0x7f1200e3;
  public static final int CPDeepLinkTheme = 0x7f1200e4;
  public static final int CPOptionsMenu = 0x7f1200e5;
  /**
   * CardView and its Dark and Light variants take 0x7f1200e8 to 0x7f1200ea, after the unassigned
   * 0xe6 and 0xe7. CpTheme then skips 0xeb and starts at 0xec. Java names are case-sensitive, so
   * the CP and Cp prefixes are separate names, and they sit apart in both listing and value.
   */
  public static final int CardView = 0x7f1200e8;
  public static final int CardView_Dark = 0x7f1200e9;
  public static final int CardView_Light = 0x7f1200ea;
  public static final int CpTheme = 0x7f1200ec;
  public static final int CpTheme_WhiteAccent = 0x7f1200ed;
  /**
   * DefaultButton and its Transparent variant are 0x7f1200ee and 0x7f1200ef, consecutive with
   * CpTheme_WhiteAccent at 0xed. Drawer starts only at 0xf4 and Drawer_ActionButtonText at 0xf8,
   * so 0xf0 to 0xf3, 0xf6 and 0xf7 have no name here.
   */
  public static final int DefaultButton = 0x7f1200ee;
  public static final int DefaultButton_Transparent = 0x7f1200ef;
  public static final int Drawer = 0x7f1200f4;
  public static final int Drawer_ActionButton = 0x7f1200f5;
  public static final int Drawer_ActionButtonText = 0x7f1200f8;
  /**
   * After 28 unassigned values, 0xf9 to 0x114 in the low part, the FancyDialog entries form one
   * consecutive run from 0x7f120115 to 0x7f120123: the parent, then seven Driver entries, then
   * seven Rider entries. Both sides list the same six suffixes in the same order, so each Rider
   * value is its Driver counterpart plus 7; for example, Driver_Background is 0x117 and
   * Rider_Background is 0x11e.
   */
  public static final int FancyDialog = 0x7f120115;
  public static final int FancyDialog_Driver = 0x7f120116;
  public static final int FancyDialog_Driver_Background = 0x7f120117;
  public static final int FancyDialog_Driver_Description = 0x7f120118;
  public static final int FancyDialog_Driver_Header = 0x7f120119;
  public static final int FancyDialog_Driver_PrimaryButton = 0x7f12011a;
  public static final int FancyDialog_Driver_SecondaryButton = 0x7f12011b;
  public static final int FancyDialog_Driver_Title = 0x7f12011c;
  /**
   * Each value is fixed by its own literal, so removing or reordering one of these lines moves no
   * other constant. The Driver-to-Rider offset of 7 holds only as a property of the literals
   * present here, not because any code keeps it.
   */
  public static final int FancyDialog_Rider = 0x7f12011d;
  public static final int FancyDialog_Rider_Background = 0x7f12011e;
  public static final int FancyDialog_Rider_Description = 0x7f12011f;
  public static final int FancyDialog_Rider_Header = 0x7f120120;
  public static final int FancyDialog_Rider_PrimaryButton = 0x7f120121;
  public static final int FancyDialog_Rider_SecondaryButton = 0x7f120122;
  public static final int FancyDialog_Rider_Title = 0x7f120123;
  /**
   * MultiLineSubtitle, at 0x7f120187, follows Rider_Title at 0x7f120123 with a gap of 99 values,
   * 0x124 through 0x186 in the low part, that have no constant in this class.
   */
  public static final int MultiLineSubtitle = 0x7f120187;
  /**
   * The Platform entries fill 0x7f120188 to 0x7f120195 with no gap, fourteen constants for
   * fourteen values, directly after MultiLineSubtitle at 0x187.
   */
  public static final int Platform_AppCompat = 0x7f120188;
  public static final int Platform_AppCompat_Light = 0x7f120189;
  public static final int Platform_MaterialComponents = 0x7f12018a;
  public static final int Platform_MaterialComponents_Dialog = 0x7f12018b;
  public static final int Platform_MaterialComponents_Light = 0x7f12018c;
  public static final int Platform_MaterialComponents_Light_Dialog = 0x7f12018d;
  public static final int Platform_ThemeOverlay_AppCompat = 0x7f12018e;
  public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f12018f;
  public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f120190;
  public static final int Platform_V21_AppCompat = 0x7f120191;
  public static final int Platform_V21_AppCompat_Light = 0x7f120192;
  public static final int Platform_V25_AppCompat = 0x7f120193;
  public static final int Platform_V25_AppCompat_Light = 0x7f120194;
  public static final int Platform_Widget_AppCompat_Spinner = 0x7f120195;
  /**
   * RtlOverlay starts at 0x7f1201b5, leaving the 31 values after Platform_Widget_AppCompat_Spinner
   * (0x195) without a constant. These fifteen entries and the two RtlUnderlay ones then run
   * without a break to 0x7f1201c5.
   */
  public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f1201b5;
  public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f1201b6;
  public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f1201b7;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f1201b8;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f1201b9;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x7f1201ba;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x7f1201bb;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f1201bc;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x7f1201bd;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f1201be;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f1201bf;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f1201c0;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f1201c1;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f1201c2;
  /**
   * SearchView_MagIcon is listed after the Search_DropDown entries, and its value, 0x7f1201c3, is
   * one above Search_DropDown_Text at 0x1c2. In this block, listing order and value order agree.
   */
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f1201c3;
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f1201c4;
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f1201c5;
  /**
   * After 28 skipped values (0x1c6 to 0x1e1), Subtitle and its three variants hold 0x7f1201e2 to
   * 0x7f1201e5. The lower-case suffix of Subtitle_violet is part of the name as written, and
   * callers must match it exactly because Java names are case-sensitive.
   */
  public static final int Subtitle = 0x7f1201e2;
  public static final int Subtitle_Italic = 0x7f1201e3;
  public static final int Subtitle_White = 0x7f1201e4;
  public static final int Subtitle_violet = 0x7f1201e5;
  /**
   * The TextAppearance_AppCompat entries run from 0x7f1201f3 to 0x7f120222 in listing order, 48
   * lines for 48 values. TextAppearance_App_Button, listed after all of them, holds the smaller
   * 0x7f1201f2, one below the start of this run.
   */
  public static final int TextAppearance_AppCompat = 0x7f1201f3;
  public static final int TextAppearance_AppCompat_Body1 = 0x7f1201f4;
  public static final int TextAppearance_AppCompat_Body2 = 0x7f1201f5;
  public static final int TextAppearance_AppCompat_Button = 0x7f1201f6;
  public static final int TextAppearance_AppCompat_Caption = 0x7f1201f7;
  public static final int TextAppearance_AppCompat_Display1 = 0x7f1201f8;
  public static final int TextAppearance_AppCompat_Display2 = 0x7f1201f9;
  public static final int TextAppearance_AppCompat_Display3 = 0x7f1201fa;
  public static final int TextAppearance_AppCompat_Display4 = 0x7f1201fb;
  public static final int TextAppearance_AppCompat_Headline = 0x7f1201fc;
  public static final int TextAppearance_AppCompat_Inverse = 0x7f1201fd;
  public static final int TextAppearance_AppCompat_Large = 0x7f1201fe;
  public static final int TextAppearance_AppCompat_Large_Inverse = 0x7f1201ff;
  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f120200;
  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f120201;
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f120202;
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f120203;
  public static final int TextAppearance_AppCompat_Medium = 0x7f120204;
  public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7f120205;
  public static final int TextAppearance_AppCompat_Menu = 0x7f120206;
  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f120207;
  public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f120208;
  public static final int TextAppearance_AppCompat_Small = 0x7f120209;
  public static final int TextAppearance_AppCompat_Small_Inverse = 0x7f12020a;
  public static final int TextAppearance_AppCompat_Subhead = 0x7f12020b;
  public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7f12020c;
  public static final int TextAppearance_AppCompat_Title = 0x7f12020d;
  public static final int TextAppearance_AppCompat_Title_Inverse = 0x7f12020e;
  public static final int TextAppearance_AppCompat_Tooltip = 0x7f12020f;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f120210;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f120211;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f120212;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f120213;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f120214;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f120215;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f120216;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f120217;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f120218;
  public static final int TextAppearance_AppCompat_Widget_Button = 0x7f120219;
  public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f12021a;
  public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x7f12021b;
  public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f12021c;
  public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f12021d;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f12021e;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f12021f;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f120220;
  public static final int TextAppearance_AppCompat_Widget_Switch = 0x7f120221;
  public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f120222;
  public static final int TextAppearance_App_Button = 0x7f1201f2;
  /**
   * The notification text appearances are not consecutive: Compat_Notification 0x223, Info 0x224,
   * Line2 0x226, Time 0x229 and Title 0x22b. The values 0x225, 0x227, 0x228 and 0x22a have no
   * constant here.
   */
  public static final int TextAppearance_Compat_Notification = 0x7f120223;
  public static final int TextAppearance_Compat_Notification_Info = 0x7f120224;
  public static final int TextAppearance_Compat_Notification_Line2 = 0x7f120226;
  public static final int TextAppearance_Compat_Notification_Time = 0x7f120229;
  public static final int TextAppearance_Compat_Notification_Title = 0x7f12022b;
  /**
   * The Design text appearances follow after a single skipped 0x22c, running from 0x7f12022d to
   * 0x7f120234 without gaps. The MaterialComponents entries below start at 0x236 after skipping
   * 0x235 and run without gaps to 0x243.
   */
  public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x7f12022d;
  public static final int TextAppearance_Design_Counter = 0x7f12022e;
  public static final int TextAppearance_Design_Counter_Overflow = 0x7f12022f;
  public static final int TextAppearance_Design_Error = 0x7f120230;
  public static final int TextAppearance_Design_HelperText = 0x7f120231;
  public static final int TextAppearance_Design_Hint = 0x7f120232;
  public static final int TextAppearance_Design_Snackbar_Message = 0x7f120233;
  public static final int TextAppearance_Design_Tab = 0x7f120234;
  public static final int TextAppearance_MaterialComponents_Body1 = 0x7f120236;
  public static final int TextAppearance_MaterialComponents_Body2 = 0x7f120237;
  public static final int TextAppearance_MaterialComponents_Button = 0x7f120238;
  public static final int TextAppearance_MaterialComponents_Caption = 0x7f120239;
  public static final int TextAppearance_MaterialComponents_Chip = 0x7f12023a;
  public static final int TextAppearance_MaterialComponents_Headline1 = 0x7f12023b;
  public static final int TextAppearance_MaterialComponents_Headline2 = 0x7f12023c;
  public static final int TextAppearance_MaterialComponents_Headline3 = 0x7f12023d;
  public static final int TextAppearance_MaterialComponents_Headline4 = 0x7f12023e;
  public static final int TextAppearance_MaterialComponents_Headline5 = 0x7f12023f;
  public static final int TextAppearance_MaterialComponents_Headline6 = 0x7f120240;
  public static final int TextAppearance_MaterialComponents_Overline = 0x7f120241;
  public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x7f120242;
  public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x7f120243;
  /**
   * Skipping 0x244, the three Widget text appearances take 0x245 to 0x247, and 0x248 is skipped
   * before Theme.
   */
  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f120245;
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f120246;
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f120247;
  /**
   * Theme alone holds 0x7f120249. The ThemeListButton, ThemeListTextButton and ThemeOverlay
   * entries listed right after it take values from 0x7f1202b5 upward, which are larger than every
   * Theme_ entry below; those start at 0x7f12024a and end at 0x7f1202b2.
   */
  public static final int Theme = 0x7f120249;
  public static final int ThemeListButton = 0x7f1202b5;
  public static final int ThemeListTextButton = 0x7f1202b6;
  /**
   * The AppCompat overlays run from 0x7f1202b7 to 0x7f1202bf, nine values for nine lines, after
   * the single skipped 0x2b4 following ThemeListTextButton at 0x2b6.
   */
  public static final int ThemeOverlay_AppCompat = 0x7f1202b7;
  public static final int ThemeOverlay_AppCompat_ActionBar = 0x7f1202b8;
  public static final int ThemeOverlay_AppCompat_Dark = 0x7f1202b9;
  public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f1202ba;
  public static final int ThemeOverlay_AppCompat_DayNight = 0x7f1202bb;
  public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x7f1202bc;
  public static final int ThemeOverlay_AppCompat_Dialog = 0x7f1202bd;
  public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x7f1202be;
  public static final int ThemeOverlay_AppCompat_Light = 0x7f1202bf;
  /**
   * The MaterialComponents overlays are sparse. 0x2c0 is skipped before 0x2c1 and 0x2c2; ten
   * values, 0x2c3 to 0x2cc, are skipped before Dark at 0x2cd; 0x2cf is skipped before Dialog at
   * 0x2d0; and ten more, 0x2d3 to 0x2dc, are skipped before the TextInputEditText group at 0x2dd
   * to 0x2e1.
   */
  public static final int ThemeOverlay_MaterialComponents = 0x7f1202c1;
  public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x7f1202c2;
  public static final int ThemeOverlay_MaterialComponents_Dark = 0x7f1202cd;
  public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x7f1202ce;
  public static final int ThemeOverlay_MaterialComponents_Dialog = 0x7f1202d0;
  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f1202d1;
  public static final int ThemeOverlay_MaterialComponents_Light = 0x7f1202d2;
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x7f1202dd;
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x7f1202de;
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f1202df;
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f1202e0;
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7f1202e1;
  /**
   * Theme_AppCompat starts at 0x7f12024a, one above Theme, so Theme and the Theme_AppCompat block
   * are adjacent in value even though the ThemeList and ThemeOverlay entries are listed between
   * them.
   */
  public static final int Theme_AppCompat = 0x7f12024a;
  public static final int Theme_AppCompat_CompactMenu = 0x7f12024b;
  public static final int Theme_AppCompat_DayNight = 0x7f12024c;
  public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x7f12024d;
  /**
   * In the DayNight dialog group, DialogWhenLarge (0x7f120251) is listed before Dialog_Alert
   * (0x24f) and Dialog_MinWidth (0x250) but valued after them. Unlike the Base_Theme blocks, this
   * group has no FixedSize entry, so its run closes without a gap.
   */
  public static final int Theme_AppCompat_DayNight_Dialog = 0x7f12024e;
  public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x7f120251;
  public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x7f12024f;
  public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x7f120250;
  public static final int Theme_AppCompat_DayNight_NoActionBar = 0x7f120252;
  public static final int Theme_AppCompat_Dialog = 0x7f120253;
  public static final int Theme_AppCompat_DialogWhenLarge = 0x7f120256;
  public static final int Theme_AppCompat_Dialog_Alert = 0x7f120254;
  public static final int Theme_AppCompat_Dialog_MinWidth = 0x7f120255;
  public static final int Theme_AppCompat_Light = 0x7f120257;
  public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f120258;
  public static final int Theme_AppCompat_Light_Dialog = 0x7f120259;
  public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f12025c;
  public static final int Theme_AppCompat_Light_Dialog_Alert = 0x7f12025a;
  public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x7f12025b;
  public static final int Theme_AppCompat_Light_NoActionBar = 0x7f12025d;
  public static final int Theme_AppCompat_NoActionBar = 0x7f12025e;
  /**
   * The custom Theme_ entries continue the count with no gap, starting at 0x7f12025f right after
   * Theme_AppCompat_NoActionBar at 0x25e and running through Theme_Driver at 0x269.
   */
  public static final int Theme_BoldTitle = 0x7f12025f;
  public static final int Theme_BoldTitle_Dark = 0x7f120260;
  public static final int Theme_Description = 0x7f120261;
  public static final int Theme_Description_Bold = 0x7f120262;
  public static final int Theme_Design = 0x7f120263;
  public static final int Theme_Design_BottomSheetDialog = 0x7f120264;
  public static final int Theme_Design_Light = 0x7f120265;
  public static final int Theme_Design_Light_BottomSheetDialog = 0x7f120266;
  public static final int Theme_Design_Light_NoActionBar = 0x7f120267;
  public static final int Theme_Design_NoActionBar = 0x7f120268;
  /**
   * Theme_Driver, at 0x7f120269, and Theme_LargeTitle, at 0x7f120270, leave six values (0x26a to
   * 0x26f) without a name here. The Rider counterpart further down sits at 0x7f1202a8, so the
   * Driver and Rider themes are not paired by a fixed offset the way the FancyDialog entries are.
   */
  public static final int Theme_Driver = 0x7f120269;
  public static final int Theme_LargeTitle = 0x7f120270;
  public static final int Theme_LargeTitle_Bold = 0x7f120271;
  public static final int Theme_LargeTitle_Bold_Dark = 0x7f120272;
  public static final int Theme_ListItem = 0x7f120273;
  public static final int Theme_ListItem_Title = 0x7f120274;
  public static final int Theme_ListItem_TitleWithArrow = 0x7f120275;
  public static final int Theme_MaterialComponents = 0x7f120276;
  public static final int Theme_MaterialComponents_BottomSheetDialog = 0x7f120277;
  public static final int Theme_MaterialComponents_Bridge = 0x7f120278;
  public static final int Theme_MaterialComponents_CompactMenu = 0x7f120279;
  /**
   * Theme_MaterialComponents_Dialog is 0x7f12028a, sixteen values above CompactMenu at 0x279.
   * Within the dialog group, 0x28c to 0x28f are skipped before MinWidth at 0x290, and 0x291 is
   * skipped before DialogWhenLarge at 0x292.
   */
  public static final int Theme_MaterialComponents_Dialog = 0x7f12028a;
  public static final int Theme_MaterialComponents_DialogWhenLarge = 0x7f120292;
  public static final int Theme_MaterialComponents_Dialog_Alert = 0x7f12028b;
  public static final int Theme_MaterialComponents_Dialog_MinWidth = 0x7f120290;
  /**
   * The Light block holds 0x293 and then 0x295, skipping 0x294. It has further holes at 0x29b to
   * 0x29e, 0x2a0 and 0x2a2, and the NoActionBar pairs end at 0x2a6, one short of Theme_Rider at
   * 0x2a8.
   */
  public static final int Theme_MaterialComponents_Light = 0x7f120293;
  public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 0x7f120295;
  public static final int Theme_MaterialComponents_Light_Bridge = 0x7f120296;
  public static final int Theme_MaterialComponents_Light_DarkActionBar = 0x7f120297;
  public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f120298;
  public static final int Theme_MaterialComponents_Light_Dialog = 0x7f120299;
  public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f1202a1;
  public static final int Theme_MaterialComponents_Light_Dialog_Alert = 0x7f12029a;
  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f12029f;
  public static final int Theme_MaterialComponents_Light_NoActionBar = 0x7f1202a3;
  public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0x7f1202a4;
  public static final int Theme_MaterialComponents_NoActionBar = 0x7f1202a5;
  public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0x7f1202a6;
  public static final int Theme_Rider = 0x7f1202a8;
  public static final int Theme_SubTitle = 0x7f1202a9;
  /**
   * SubTitleDisabled and its Medium variant (0x2ab, 0x2ac) are listed before SubTitle_Dark yet
   * valued above it at 0x2aa. Title, Title_Dark and TitleDisabled repeat this with 0x2b0, 0x2b1
   * and 0x2b2, so here the underscore variants take the lower values.
   */
  public static final int Theme_SubTitleDisabled = 0x7f1202ab;
  public static final int Theme_SubTitleDisabled_Medium = 0x7f1202ac;
  public static final int Theme_SubTitle_Dark = 0x7f1202aa;
  public static final int Theme_TextInput = 0x7f1202ad;
  public static final int Theme_TinyText = 0x7f1202ae;
  public static final int Theme_TinyText_Disabled = 0x7f1202af;
  public static final int Theme_Title = 0x7f1202b0;
  public static final int Theme_TitleDisabled = 0x7f1202b2;
  public static final int Theme_Title_Dark = 0x7f1202b1;
  /**
   * After three skipped values (0x2e2 to 0x2e4), the Widget_AppCompat entries run without a gap
   * from 0x7f1202e5 to 0x7f12032d, 73 lines for 73 values.
   */
  public static final int Widget_AppCompat_ActionBar = 0x7f1202e5;
  public static final int Widget_AppCompat_ActionBar_Solid = 0x7f1202e6;
  public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f1202e7;
  public static final int Widget_AppCompat_ActionBar_TabText = 0x7f1202e8;
  public static final int Widget_AppCompat_ActionBar_TabView = 0x7f1202e9;
  public static final int Widget_AppCompat_ActionButton = 0x7f1202ea;
  public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f1202eb;
  public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f1202ec;
  public static final int Widget_AppCompat_ActionMode = 0x7f1202ed;
  public static final int Widget_AppCompat_ActivityChooserView = 0x7f1202ee;
  public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f1202ef;
  public static final int Widget_AppCompat_Button = 0x7f1202f0;
  /**
   * Up to this point, the plain Widget_AppCompat entries sit a fixed 0x24c above their
   * Base_Widget_AppCompat counterparts: ActionBar is 0x099 against 0x2e5, Button 0x0a4 against
   * 0x2f0, and ButtonBar 0x0aa against 0x2f6. The offset does not last, though:
   * Toolbar_Button_Navigation is 0x0d2 against 0x32d, a difference of 0x25b, because entries such
   * as Light_ActionBar_Solid_Inverse have no Base counterpart.
   */
  public static final int Widget_AppCompat_ButtonBar = 0x7f1202f6;
  public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x7f1202f7;
  public static final int Widget_AppCompat_Button_Borderless = 0x7f1202f1;
  public static final int Widget_AppCompat_Button_Borderless_Colored = 0x7f1202f2;
  public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f1202f3;
  public static final int Widget_AppCompat_Button_Colored = 0x7f1202f4;
  public static final int Widget_AppCompat_Button_Small = 0x7f1202f5;
  public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x7f1202f8;
  public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x7f1202f9;
  public static final int Widget_AppCompat_CompoundButton_Switch = 0x7f1202fa;
  public static final int Widget_AppCompat_DrawerArrowToggle = 0x7f1202fb;
  public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f1202fc;
  public static final int Widget_AppCompat_EditText = 0x7f1202fd;
  public static final int Widget_AppCompat_ImageButton = 0x7f1202fe;
  public static final int Widget_AppCompat_Light_ActionBar = 0x7f1202ff;
  public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f120300;
  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f120301;
  public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f120302;
  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f120303;
  public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f120304;
  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f120305;
  public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f120306;
  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f120307;
  public static final int Widget_AppCompat_Light_ActionButton = 0x7f120308;
  public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f120309;
  public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f12030a;
  public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f12030b;
  public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f12030c;
  public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f12030d;
  public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f12030e;
  public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f12030f;
  public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f120310;
  public static final int Widget_AppCompat_Light_PopupMenu = 0x7f120311;
  public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f120312;
  public static final int Widget_AppCompat_Light_SearchView = 0x7f120313;
  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f120314;
  public static final int Widget_AppCompat_ListMenuView = 0x7f120315;
  public static final int Widget_AppCompat_ListPopupWindow = 0x7f120316;
  public static final int Widget_AppCompat_ListView = 0x7f120317;
  public static final int Widget_AppCompat_ListView_DropDown = 0x7f120318;
  public static final int Widget_AppCompat_ListView_Menu = 0x7f120319;
  public static final int Widget_AppCompat_PopupMenu = 0x7f12031a;
  public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7f12031b;
  public static final int Widget_AppCompat_PopupWindow = 0x7f12031c;
  public static final int Widget_AppCompat_ProgressBar = 0x7f12031d;
  public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f12031e;
  public static final int Widget_AppCompat_RatingBar = 0x7f12031f;
  public static final int Widget_AppCompat_RatingBar_Indicator = 0x7f120320;
  public static final int Widget_AppCompat_RatingBar_Small = 0x7f120321;
  public static final int Widget_AppCompat_SearchView = 0x7f120322;
  public static final int Widget_AppCompat_SearchView_ActionBar = 0x7f120323;
  public static final int Widget_AppCompat_SeekBar = 0x7f120324;
  public static final int Widget_AppCompat_SeekBar_Discrete = 0x7f120325;
  public static final int Widget_AppCompat_Spinner = 0x7f120326;
  public static final int Widget_AppCompat_Spinner_DropDown = 0x7f120327;
  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f120328;
  public static final int Widget_AppCompat_Spinner_Underlined = 0x7f120329;
  public static final int Widget_AppCompat_TextView = 0x7f12032a;
  public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7f12032b;
  public static final int Widget_AppCompat_Toolbar = 0x7f12032c;
  public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f12032d;
  /**
   * The two Compat widget entries, 0x32e and 0x32f, follow the AppCompat run directly. The Design
   * widgets then fill 0x330 to 0x339 without a gap.
   */
  public static final int Widget_Compat_NotificationActionContainer = 0x7f12032e;
  public static final int Widget_Compat_NotificationActionText = 0x7f12032f;
  public static final int Widget_Design_AppBarLayout = 0x7f120330;
  public static final int Widget_Design_BottomNavigationView = 0x7f120331;
  public static final int Widget_Design_BottomSheet_Modal = 0x7f120332;
  public static final int Widget_Design_CollapsingToolbar = 0x7f120333;
  public static final int Widget_Design_FloatingActionButton = 0x7f120334;
  public static final int Widget_Design_NavigationView = 0x7f120335;
  public static final int Widget_Design_ScrimInsetsFrameLayout = 0x7f120336;
  public static final int Widget_Design_Snackbar = 0x7f120337;
  public static final int Widget_Design_TabLayout = 0x7f120338;
  public static final int Widget_Design_TextInputLayout = 0x7f120339;
  /**
   * Thirteen values, 0x33a to 0x346, are skipped before the MaterialComponents widgets begin at
   * 0x347. Inside this block, 0x349, 0x34c, 0x34d, 0x355 and 0x358 are also skipped.
   */
  public static final int Widget_MaterialComponents_BottomAppBar = 0x7f120347;
  public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0x7f120348;
  public static final int Widget_MaterialComponents_BottomNavigationView = 0x7f12034a;
  public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x7f12034b;
  public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x7f12034e;
  public static final int Widget_MaterialComponents_Button = 0x7f12034f;
  public static final int Widget_MaterialComponents_Button_Icon = 0x7f120350;
  public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x7f120351;
  public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x7f120352;
  public static final int Widget_MaterialComponents_Button_TextButton = 0x7f120353;
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x7f120354;
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x7f120356;
  public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x7f120357;
  public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x7f120359;
  public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x7f12035a;
  public static final int Widget_MaterialComponents_CardView = 0x7f12035b;
  /**
   * ChipGroup is listed before the Chip_ entries, but its value, 0x7f120361, is one past
   * Chip_Filter at 0x360. The Chip_ entries start at 0x35d, so 0x35c has no constant here.
   */
  public static final int Widget_MaterialComponents_ChipGroup = 0x7f120361;
  public static final int Widget_MaterialComponents_Chip_Action = 0x7f12035d;
  public static final int Widget_MaterialComponents_Chip_Choice = 0x7f12035e;
  public static final int Widget_MaterialComponents_Chip_Entry = 0x7f12035f;
  public static final int Widget_MaterialComponents_Chip_Filter = 0x7f120360;
  public static final int Widget_MaterialComponents_FloatingActionButton = 0x7f120367;
  /**
   * NavigationView, at 0x7f12037c, follows FloatingActionButton at 0x367, leaving twenty values
   * (0x368 to 0x37b) without a name. Snackbar then skips four more and starts at 0x381.
   */
  public static final int Widget_MaterialComponents_NavigationView = 0x7f12037c;
  public static final int Widget_MaterialComponents_Snackbar = 0x7f120381;
  public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x7f120382;
  public static final int Widget_MaterialComponents_TabLayout = 0x7f120383;
  public static final int Widget_MaterialComponents_TabLayout_Colored = 0x7f120384;
  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x7f120386;
  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f120387;
  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f120388;
  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7f120389;
  /**
   * The TextInputLayout entries skip 0x38c and 0x38d between FilledBox_Dense (0x38b) and
   * OutlinedBox (0x38e). Toolbar then skips 0x390 to 0x392, and CoordinatorLayout skips 0x394 to
   * 0x396.
   */
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x7f12038a;
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x7f12038b;
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x7f12038e;
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x7f12038f;
  public static final int Widget_MaterialComponents_Toolbar = 0x7f120393;
  /**
   * This entry holds 0x7f120397, the largest value in the class, as counted in the overview's
   * range.
   */
  public static final int Widget_Support_CoordinatorLayout = 0x7f120397;
  /**
   * This private no-argument constructor is the only constructor, so no code outside the class can
   * create an instance. The class declares no instance members, so an instance would add nothing
   * the static fields don't already provide.
   */
  private R$style () {
  }
}

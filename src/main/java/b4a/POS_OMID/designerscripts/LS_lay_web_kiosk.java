/*
 * Positions the views of one screen as fractions of the width and height passed in. It sets a
 * scale rate, lets scaleAll adjust every view, then overwrites the left, width, top and height of
 * each named view. Each size is the difference of two fractions, so a view spans from its first
 * fraction to its second. Several views get left edges beyond width, which puts them wholly past
 * the right edge.
 */
package b4a.POS_OMID.designerscripts;

public class LS_lay_web_kiosk{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map customListData, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception{
// The rate is set before scaleAll, and scaleAll runs before the placements below, so the fixed
// fractions are the last values these views receive. Views not named below keep whatever scaleAll
// gave them.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//Rate: 0.3
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// Every views.get here must find its key, because .vw is read straight off the result; a layout
// without lbl1 ends with an exception. For example, with width 720 the left is (int)7.2 = 7 and
// the width is (int)(712.8 - 7.2) = 705. The subtraction is done in double and truncated once, so
// the right edge lands at 712, the truncated 0.99 mark.
views.get("lbl1").vw.setLeft((int)((width)*0.01d));
views.get("lbl1").vw.setWidth((int)((width)*0.99d - ((width)*0.01d)));views.get("lbl1").vw.setTop((int)((height)*0.01d));
views.get("lbl1").vw.setHeight((int)((height)*0.15d - ((height)*0.01d)));
views.get("panel_person").vw.setLeft((int)((width)*0.01d));
// Top 0.15 equals lbl1's bottom fraction, so the two stack without a gap. With height 1280 this
// gives top 192 and height (int)(883.2 - 192) = 691.
views.get("panel_person").vw.setWidth((int)((width)*0.99d - ((width)*0.01d)));views.get("panel_person").vw.setTop((int)((height)*0.15d));
views.get("panel_person").vw.setHeight((int)((height)*0.69d - ((height)*0.15d)));
// lbl_1 and txt_hsb share the 0.01 to 0.09 band, side by side: txt_hsb runs from 0.01 to 0.59 and
// lbl_1 from 0.6 to 0.97.
views.get("lbl_1").vw.setLeft((int)((width)*0.6d));
views.get("lbl_1").vw.setWidth((int)((width)*0.97d - ((width)*0.6d)));views.get("lbl_1").vw.setTop((int)((height)*0.01d));
views.get("lbl_1").vw.setHeight((int)((height)*0.09d - ((height)*0.01d)));
views.get("txt_hsb").vw.setLeft((int)((width)*0.01d));
views.get("txt_hsb").vw.setWidth((int)((width)*0.59d - ((width)*0.01d)));views.get("txt_hsb").vw.setTop((int)((height)*0.01d));
views.get("txt_hsb").vw.setHeight((int)((height)*0.09d - ((height)*0.01d)));
views.get("lbl_hsb").vw.setLeft((int)((width)*1.01d));
views.get("lbl_hsb").vw.setWidth((int)((width)*1.59d - ((width)*1.01d)));views.get("lbl_hsb").vw.setTop((int)((height)*0.01d));
views.get("lbl_hsb").vw.setHeight((int)((height)*0.09d - ((height)*0.01d)));
// btn_estelam also starts past the right edge and is 0.96 of the width wide.
views.get("btn_estelam").vw.setLeft((int)((width)*1.01d));
views.get("btn_estelam").vw.setWidth((int)((width)*1.97d - ((width)*1.01d)));
views.get("btn_estelam").vw.setTop((int)((height)*0.2d));
views.get("btn_estelam").vw.setHeight((int)((height)*0.29d - ((height)*0.2d)));
views.get("txt_code_melli").vw.setLeft((int)((width)*0.01d));
views.get("txt_code_melli").vw.setWidth((int)((width)*0.59d - ((width)*0.01d)));
views.get("txt_code_melli").vw.setTop((int)((height)*0.1d));
views.get("txt_code_melli").vw.setHeight((int)((height)*0.185d - ((height)*0.1d)));
views.get("lbl_back_code_melli").vw.setLeft((int)((width)*1.01d));
views.get("lbl_back_code_melli").vw.setWidth((int)((width)*1.59d - ((width)*1.01d)));
views.get("lbl_back_code_melli").vw.setTop((int)((height)*0.1d));
views.get("lbl_back_code_melli").vw.setHeight((int)((height)*0.185d - ((height)*0.1d)));
// lbl_code_melli shares txt_code_melli's top but ends at 0.19 instead of 0.185, so it is slightly
// taller.
views.get("lbl_code_melli").vw.setLeft((int)((width)*0.6d));
views.get("lbl_code_melli").vw.setWidth((int)((width)*0.97d - ((width)*0.6d)));
views.get("lbl_code_melli").vw.setTop((int)((height)*0.1d));
views.get("lbl_code_melli").vw.setHeight((int)((height)*0.19d - ((height)*0.1d)));
// lbl_nam, lbl2 and list_hsb stack edge to edge: each top fraction equals the previous bottom
// fraction (0.19, 0.27, 0.32, ending at 0.53).
views.get("lbl_nam").vw.setLeft((int)((width)*0.01d));
views.get("lbl_nam").vw.setWidth((int)((width)*0.97d - ((width)*0.01d)));
views.get("lbl_nam").vw.setTop((int)((height)*0.19d));
views.get("lbl_nam").vw.setHeight((int)((height)*0.27d - ((height)*0.19d)));
views.get("lbl2").vw.setLeft((int)((width)*0.5d));
views.get("lbl2").vw.setWidth((int)((width)*0.97d - ((width)*0.5d)));
views.get("lbl2").vw.setTop((int)((height)*0.27d));
views.get("lbl2").vw.setHeight((int)((height)*0.32d - ((height)*0.27d)));
views.get("list_hsb").vw.setLeft((int)((width)*0.01d));
views.get("list_hsb").vw.setWidth((int)((width)*0.97d - ((width)*0.01d)));
views.get("list_hsb").vw.setTop((int)((height)*0.32d));
views.get("list_hsb").vw.setHeight((int)((height)*0.53d - ((height)*0.32d)));
views.get("lbl_pnumber").vw.setLeft((int)((width)*1.01d));
views.get("lbl_pnumber").vw.setWidth((int)((width)*1.59d - ((width)*1.01d)));
views.get("lbl_pnumber").vw.setTop((int)((height)*0.4d));
views.get("lbl_pnumber").vw.setHeight((int)((height)*0.49d - ((height)*0.4d)));
// lbl_reyal, txt_mab_web and lbl_mab abut across 0.01 to 0.99 of the width in the 0.7 to 0.8 band,
// just below panel_person's 0.69 bottom.
views.get("lbl_reyal").vw.setLeft((int)((width)*0.01d));
views.get("lbl_reyal").vw.setWidth((int)((width)*0.15d - ((width)*0.01d)));
views.get("lbl_reyal").vw.setTop((int)((height)*0.7d));
views.get("lbl_reyal").vw.setHeight((int)((height)*0.8d - ((height)*0.7d)));
views.get("lbl_mab_web").vw.setLeft((int)((width)*1.15d));
views.get("lbl_mab_web").vw.setWidth((int)((width)*1.8d - ((width)*1.15d)));
views.get("lbl_mab_web").vw.setTop((int)((height)*0.7d));
views.get("lbl_mab_web").vw.setHeight((int)((height)*0.8d - ((height)*0.7d)));
views.get("txt_mab_web").vw.setLeft((int)((width)*0.15d));
views.get("txt_mab_web").vw.setWidth((int)((width)*0.8d - ((width)*0.15d)));
views.get("txt_mab_web").vw.setTop((int)((height)*0.7d));
views.get("txt_mab_web").vw.setHeight((int)((height)*0.8d - ((height)*0.7d)));
views.get("lbl_mab").vw.setLeft((int)((width)*0.8d));
views.get("lbl_mab").vw.setWidth((int)((width)*0.99d - ((width)*0.8d)));
views.get("lbl_mab").vw.setTop((int)((height)*0.7d));
views.get("lbl_mab").vw.setHeight((int)((height)*0.8d - ((height)*0.7d)));
// The button is centred with 0.05 margins on each side. The footer label below starts at 0.92,
// leaving a 0.01 gap.
views.get("btn_pardakht_web").vw.setLeft((int)((width)*0.05d));
views.get("btn_pardakht_web").vw.setWidth((int)((width)*0.95d - ((width)*0.05d)));
views.get("btn_pardakht_web").vw.setTop((int)((height)*0.81d));
views.get("btn_pardakht_web").vw.setHeight((int)((height)*0.91d - ((height)*0.81d)));
views.get("lbl_foter_web").vw.setLeft((int)((width)*0.01d));
views.get("lbl_foter_web").vw.setWidth((int)((width)*0.99d - ((width)*0.01d)));
views.get("lbl_foter_web").vw.setTop((int)((height)*0.92d));
views.get("lbl_foter_web").vw.setHeight((int)((height)*0.99d - ((height)*0.92d)));
}
}

/*
 * Lays out one screen by setting a scale rate, running scaleAll, then giving each named view fixed
 * fractions of the width and height passed in. A header label and a three-part row sit on height
 * fractions. Twelve buttons form three columns and four rows, with tops and heights measured in
 * width from 0.3 of the height, so each button is square. A full-width button, a footer label and
 * a small button left of the footer complete the screen.
 */
package b4a.POS_OMID.designerscripts;

public class LS_mainpage{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map customListData, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception{
// Scaling runs first so the explicit placements below override it for every named view.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//Rate: 0.3
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// A missing key in views ends this method with an exception, because .vw is read directly from
// get.
views.get("lbl1").vw.setLeft((int)((width)*0.01d));
views.get("lbl1").vw.setWidth((int)((width)*0.99d - ((width)*0.01d)));views.get("lbl1").vw.setTop((int)((height)*0.01d));
views.get("lbl1").vw.setHeight((int)((height)*0.1d - ((height)*0.01d)));
// Three views abut across 0.01 to 0.99 of the width, all in the 0.13 to 0.23 band.
views.get("lbl_reyal").vw.setLeft((int)((width)*0.01d));
views.get("lbl_reyal").vw.setWidth((int)((width)*0.15d - ((width)*0.01d)));
views.get("lbl_reyal").vw.setTop((int)((height)*0.13d));
views.get("lbl_reyal").vw.setHeight((int)((height)*0.23d - ((height)*0.13d)));
views.get("txt_mab").vw.setLeft((int)((width)*0.15d));
views.get("txt_mab").vw.setWidth((int)((width)*0.8d - ((width)*0.15d)));
views.get("txt_mab").vw.setTop((int)((height)*0.13d));
views.get("txt_mab").vw.setHeight((int)((height)*0.23d - ((height)*0.13d)));
views.get("lbl_mab").vw.setLeft((int)((width)*0.8d));
views.get("lbl_mab").vw.setWidth((int)((width)*0.99d - ((width)*0.8d)));
views.get("lbl_mab").vw.setTop((int)((height)*0.13d));
views.get("lbl_mab").vw.setHeight((int)((height)*0.23d - ((height)*0.13d)));
views.get("btn1").vw.setLeft((int)((width)*0.22d));
views.get("btn1").vw.setWidth((int)((width)*0.38d - ((width)*0.22d)));views.get("btn1").vw.setTop((int)((height)*0.3d));
// Height is 0.16*width + 0.3*height - 0.3*height, which equals the 0.16*width used for the width,
// so the button is square. With width 480 and height 800: left 105, width (int)76.8 = 76, top 240,
// height 76.
views.get("btn1").vw.setHeight((int)((width)*0.16d + (height)*0.3d - ((height)*0.3d)));
// The columns start at 0.22, 0.42 and 0.62, each 0.16 wide with 0.04 gaps, leaving 0.22 margins on
// both sides.
views.get("btn2").vw.setLeft((int)((width)*0.42d));
views.get("btn2").vw.setWidth((int)((width)*0.58d - ((width)*0.42d)));views.get("btn2").vw.setTop((int)((height)*0.3d));
views.get("btn2").vw.setHeight((int)((width)*0.16d + (height)*0.3d - ((height)*0.3d)));
views.get("btn3").vw.setLeft((int)((width)*0.62d));
views.get("btn3").vw.setWidth((int)((width)*0.78d - ((width)*0.62d)));views.get("btn3").vw.setTop((int)((height)*0.3d));
views.get("btn3").vw.setHeight((int)((width)*0.16d + (height)*0.3d - ((height)*0.3d)));
views.get("btn4").vw.setLeft((int)((width)*0.22d));
// Each row sits 0.2*width below the previous one. At width 480 this second row's top is 240 + 96 =
// 336, leaving a gap of 19.2 between rows.
views.get("btn4").vw.setWidth((int)((width)*0.38d - ((width)*0.22d)));views.get("btn4").vw.setTop((int)((height)*0.3d + (width)*0.2d));
views.get("btn4").vw.setHeight((int)((height)*0.3d + (width)*0.36d - ((height)*0.3d + (width)*0.2d)));
views.get("btn5").vw.setLeft((int)((width)*0.42d));
views.get("btn5").vw.setWidth((int)((width)*0.58d - ((width)*0.42d)));views.get("btn5").vw.setTop((int)((height)*0.3d + (width)*0.2d));
views.get("btn5").vw.setHeight((int)((height)*0.3d + (width)*0.36d - ((height)*0.3d + (width)*0.2d)));
views.get("btn6").vw.setLeft((int)((width)*0.62d));
views.get("btn6").vw.setWidth((int)((width)*0.78d - ((width)*0.62d)));views.get("btn6").vw.setTop((int)((height)*0.3d + (width)*0.2d));
views.get("btn6").vw.setHeight((int)((height)*0.3d + (width)*0.36d - ((height)*0.3d + (width)*0.2d)));
views.get("btn7").vw.setLeft((int)((width)*0.22d));
views.get("btn7").vw.setWidth((int)((width)*0.38d - ((width)*0.22d)));views.get("btn7").vw.setTop((int)((height)*0.3d + (width)*0.4d));
views.get("btn7").vw.setHeight((int)((height)*0.3d + (width)*0.56d - ((height)*0.3d + (width)*0.4d)));
views.get("btn8").vw.setLeft((int)((width)*0.42d));
views.get("btn8").vw.setWidth((int)((width)*0.58d - ((width)*0.42d)));views.get("btn8").vw.setTop((int)((height)*0.3d + (width)*0.4d));
views.get("btn8").vw.setHeight((int)((height)*0.3d + (width)*0.56d - ((height)*0.3d + (width)*0.4d)));
views.get("btn9").vw.setLeft((int)((width)*0.62d));
views.get("btn9").vw.setWidth((int)((width)*0.78d - ((width)*0.62d)));views.get("btn9").vw.setTop((int)((height)*0.3d + (width)*0.4d));
views.get("btn9").vw.setHeight((int)((height)*0.3d + (width)*0.56d - ((height)*0.3d + (width)*0.4d)));
// The last row ends at 0.3*height + 0.76*width. It stays above btn_pardakht's 0.8*height top only
// while width is at most about 0.658 of height. At 480 by 800 it ends at 604.8, below 640. At 800
// by 480 it would reach 752, well past btn_pardakht's top of 384.
views.get("btn_del_taki").vw.setLeft((int)((width)*0.22d));
views.get("btn_del_taki").vw.setWidth((int)((width)*0.38d - ((width)*0.22d)));views.get("btn_del_taki").vw.setTop((int)((height)*0.3d + (width)*0.6d));
views.get("btn_del_taki").vw.setHeight((int)((height)*0.3d + (width)*0.76d - ((height)*0.3d + (width)*0.6d)));
views.get("btn0").vw.setLeft((int)((width)*0.42d));
views.get("btn0").vw.setWidth((int)((width)*0.58d - ((width)*0.42d)));views.get("btn0").vw.setTop((int)((height)*0.3d + (width)*0.6d));
views.get("btn0").vw.setHeight((int)((height)*0.3d + (width)*0.76d - ((height)*0.3d + (width)*0.6d)));
views.get("btn000").vw.setLeft((int)((width)*0.62d));
views.get("btn000").vw.setWidth((int)((width)*0.78d - ((width)*0.62d)));views.get("btn000").vw.setTop((int)((height)*0.3d + (width)*0.6d));
views.get("btn000").vw.setHeight((int)((height)*0.3d + (width)*0.76d - ((height)*0.3d + (width)*0.6d)));
views.get("btn_pardakht").vw.setLeft((int)((width)*0.05d));
views.get("btn_pardakht").vw.setWidth((int)((width)*0.95d - ((width)*0.05d)));
views.get("btn_pardakht").vw.setTop((int)((height)*0.8d));
views.get("btn_pardakht").vw.setHeight((int)((height)*0.9d - ((height)*0.8d)));
// lbl_foter begins at 0.12 of the width, exactly where btn_setting's span from 0.005 to 0.12 ends.
views.get("lbl_foter").vw.setLeft((int)((width)*0.12d));
views.get("lbl_foter").vw.setWidth((int)((width)*1d - ((width)*0.12d)));views.get("lbl_foter").vw.setTop((int)((height)*0.9d));
views.get("lbl_foter").vw.setHeight((int)((height)*0.99d - ((height)*0.9d)));
views.get("btn_setting").vw.setLeft((int)((width)*0.005d));
views.get("btn_setting").vw.setWidth((int)((width)*0.12d - ((width)*0.005d)));views.get("btn_setting").vw.setTop((int)((height)*0.945d - (width)*0.06d));
views.get("btn_setting").vw.setHeight((int)((height)*0.945d + (width)*0.06d - ((height)*0.945d - (width)*0.06d)));
}
}

package b4a.POS_OMID.designerscripts;

/**
 * Settings screen: check_web_kiosk runs across the top, and panel_person from 10%y to 49.5%y.
 * Label and field pairs put labels from 60%x and fields from 1%x. panel_sarfasl runs from 60%y to
 * 70%y, and btn_save sits in the 90%y to 99%y band.
 */
public class LS_lay_setting{
/**
 * Every view is placed from the same width and height arguments, so lbl_sar at 1%y gets the same
 * Top value as check_web_kiosk even though panel_sarfasl sits at 60%y. lbl_hsb, lbl2 and
 * lbl_pnumber start at 101%x: with width 600, lbl_hsb runs from 606 to 954, past the parent's
 * right edge. lbl_nam_shoping and txt_nam_shoping copy lbl2's Top and Height as the literals
 * 0.3*height and 0.39*height-0.3*height, so editing lbl2 alone leaves them in place. panel_person
 * likewise repeats check_web_kiosk's Left and Width as values. lbl_max_mab reaches 99%x while the
 * other right-hand labels stop at 97%x.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV,
java.util.Map customListData,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// scaleAll runs after the 0.3 rate is set and before the explicit sets, so the percentage values
// below are final for the views they name.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
//check_web_kiosk.Left = 1%x
props.get("check_web_kiosk").vw.setLeft((int)(0.01*width));
//check_web_kiosk.Width = 99%x-check_web_kiosk.Left
props.get("check_web_kiosk").vw.setWidth((int)(0.99*width-0.01*width));
//check_web_kiosk.Top = 1%y
props.get("check_web_kiosk").vw.setTop((int)(0.01*height));
//check_web_kiosk.Height = 9%y-check_web_kiosk.Top
props.get("check_web_kiosk").vw.setHeight((int)(0.09*height-0.01*height));
//panel_person.Left = check_web_kiosk.Left
props.get("panel_person").vw.setLeft((int)(0.01*width));
//panel_person.Width = check_web_kiosk.Width
props.get("panel_person").vw.setWidth((int)(0.99*width-0.01*width));
//panel_person.Top = 10%y
props.get("panel_person").vw.setTop((int)(0.1*height));
//panel_person.Height = 49.5%y-panel_person.Top
props.get("panel_person").vw.setHeight((int)(0.495*height-0.1*height));
//lbl_1.Left = 60%x
props.get("lbl_1").vw.setLeft((int)(0.6*width));
//lbl_1.Width = 97%x-lbl_1.Left
props.get("lbl_1").vw.setWidth((int)(0.97*width-0.6*width));
//lbl_1.Top =  1%y
props.get("lbl_1").vw.setTop((int)(0.01*height));
//lbl_1.Height = 9%y-lbl_1.Top
props.get("lbl_1").vw.setHeight((int)(0.09*height-0.01*height));
//txt_hsb.Left = 1%x
props.get("txt_hsb").vw.setLeft((int)(0.01*width));
//txt_hsb.Width = 59%x-txt_hsb.Left
props.get("txt_hsb").vw.setWidth((int)(0.59*width-0.01*width));
//txt_hsb.Top =  1%y
props.get("txt_hsb").vw.setTop((int)(0.01*height));
//txt_hsb.Height = 9%y-txt_hsb.Top
props.get("txt_hsb").vw.setHeight((int)(0.09*height-0.01*height));
//lbl_hsb.Left = 101%x
props.get("lbl_hsb").vw.setLeft((int)(1.01*width));
//lbl_hsb.Width = 159%x-lbl_hsb.Left
props.get("lbl_hsb").vw.setWidth((int)(1.59*width-1.01*width));
//lbl_hsb.Top = 1%y
props.get("lbl_hsb").vw.setTop((int)(0.01*height));
//lbl_hsb.Height = 9%y-lbl_hsb.Top
props.get("lbl_hsb").vw.setHeight((int)(0.09*height-0.01*height));
//lbl_nam.Left = 1%x
props.get("lbl_nam").vw.setLeft((int)(0.01*width));
//lbl_nam.Width = 97%x-lbl_nam.Left
props.get("lbl_nam").vw.setWidth((int)(0.97*width-0.01*width));
//lbl_nam.Top = 10%y
props.get("lbl_nam").vw.setTop((int)(0.1*height));
//lbl_nam.Height = 19%y-lbl_nam.Top
props.get("lbl_nam").vw.setHeight((int)(0.19*height-0.1*height));
//btn_estelam.Left = 1%x
props.get("btn_estelam").vw.setLeft((int)(0.01*width));
//btn_estelam.Width = 97%x-btn_estelam.Left
props.get("btn_estelam").vw.setWidth((int)(0.97*width-0.01*width));
//btn_estelam.Top = 20%y
props.get("btn_estelam").vw.setTop((int)(0.2*height));
//btn_estelam.Height = 29%y-btn_estelam.Top
props.get("btn_estelam").vw.setHeight((int)(0.29*height-0.2*height));
//lbl2.Left = 101%x
props.get("lbl2").vw.setLeft((int)(1.01*width));
//lbl2.Width = 160%x-lbl2.Left
props.get("lbl2").vw.setWidth((int)(1.6*width-1.01*width));
//lbl2.Top = 30%y
props.get("lbl2").vw.setTop((int)(0.3*height));
//lbl2.Height = 39%y-lbl2.Top
props.get("lbl2").vw.setHeight((int)(0.39*height-0.3*height));
//lbl_nam_shoping.Left = 60%x
props.get("lbl_nam_shoping").vw.setLeft((int)(0.6*width));
//lbl_nam_shoping.Width = 97%x-lbl_nam_shoping.Left
props.get("lbl_nam_shoping").vw.setWidth((int)(0.97*width-0.6*width));
//lbl_nam_shoping.Top = lbl2.Top
props.get("lbl_nam_shoping").vw.setTop((int)(0.3*height));
//lbl_nam_shoping.Height = lbl2.Height
props.get("lbl_nam_shoping").vw.setHeight((int)(0.39*height-0.3*height));
//txt_nam_shoping.Left = 1%x
props.get("txt_nam_shoping").vw.setLeft((int)(0.01*width));
//txt_nam_shoping.Width = 60%x-txt_nam_shoping.Left
props.get("txt_nam_shoping").vw.setWidth((int)(0.6*width-0.01*width));
//txt_nam_shoping.Top = lbl2.Top
props.get("txt_nam_shoping").vw.setTop((int)(0.3*height));
//txt_nam_shoping.Height = lbl2.Height
props.get("txt_nam_shoping").vw.setHeight((int)(0.39*height-0.3*height));
//lbl_pnumber.Left = 101%x
props.get("lbl_pnumber").vw.setLeft((int)(1.01*width));
//lbl_pnumber.Width = 159%x-lbl_pnumber.Left
props.get("lbl_pnumber").vw.setWidth((int)(1.59*width-1.01*width));
//lbl_pnumber.Top = 40%y
props.get("lbl_pnumber").vw.setTop((int)(0.4*height));
//lbl_pnumber.Height = 49%y-lbl_pnumber.Top
props.get("lbl_pnumber").vw.setHeight((int)(0.49*height-0.4*height));
//lbl_max_mab.Left = 60%x
props.get("lbl_max_mab").vw.setLeft((int)(0.6*width));
//lbl_max_mab.Width = 99%x-lbl_max_mab.Left
props.get("lbl_max_mab").vw.setWidth((int)(0.99*width-0.6*width));
//lbl_max_mab.Top = 50%y
props.get("lbl_max_mab").vw.setTop((int)(0.5*height));
//lbl_max_mab.Height = 59%y-lbl_max_mab.Top
props.get("lbl_max_mab").vw.setHeight((int)(0.59*height-0.5*height));
//txt_max_mab.Left = 1%x
props.get("txt_max_mab").vw.setLeft((int)(0.01*width));
//txt_max_mab.Width = 59%x-txt_max_mab.Left
props.get("txt_max_mab").vw.setWidth((int)(0.59*width-0.01*width));
//txt_max_mab.Top = 50%y
props.get("txt_max_mab").vw.setTop((int)(0.5*height));
//txt_max_mab.Height = 59%y-txt_max_mab.Top
props.get("txt_max_mab").vw.setHeight((int)(0.59*height-0.5*height));
//panel_sarfasl.Left = 1%x
props.get("panel_sarfasl").vw.setLeft((int)(0.01*width));
//panel_sarfasl.Width = 99%x-panel_sarfasl.Left
props.get("panel_sarfasl").vw.setWidth((int)(0.99*width-0.01*width));
//panel_sarfasl.Top = 60%y
props.get("panel_sarfasl").vw.setTop((int)(0.6*height));
//panel_sarfasl.Height = 70%y-panel_sarfasl.Top
props.get("panel_sarfasl").vw.setHeight((int)(0.7*height-0.6*height));
//lbl_sar.Left = 60%x
props.get("lbl_sar").vw.setLeft((int)(0.6*width));
//lbl_sar.Width = 97%x-lbl_sar.Left
props.get("lbl_sar").vw.setWidth((int)(0.97*width-0.6*width));
//lbl_sar.Top = 1%y
props.get("lbl_sar").vw.setTop((int)(0.01*height));
//lbl_sar.Height = 9%y-lbl_sar.Top
props.get("lbl_sar").vw.setHeight((int)(0.09*height-0.01*height));
//txt_sarfasl.Left = 1%x
props.get("txt_sarfasl").vw.setLeft((int)(0.01*width));
//txt_sarfasl.Width = 59%x-txt_sarfasl.Left
props.get("txt_sarfasl").vw.setWidth((int)(0.59*width-0.01*width));
//txt_sarfasl.Top = 1%y
props.get("txt_sarfasl").vw.setTop((int)(0.01*height));
//txt_sarfasl.Height = 9%y-txt_sarfasl.Top
props.get("txt_sarfasl").vw.setHeight((int)(0.09*height-0.01*height));
//btn_save.Left = 1%x
props.get("btn_save").vw.setLeft((int)(0.01*width));
//btn_save.Width = 59%x-btn_save.Left
props.get("btn_save").vw.setWidth((int)(0.59*width-0.01*width));
//btn_save.Top = 90%y
props.get("btn_save").vw.setTop((int)(0.9*height));
//btn_save.Height = 99%y-btn_save.Top
props.get("btn_save").vw.setHeight((int)(0.99*height-0.9*height));
}
}

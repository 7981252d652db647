/*
 * Lays out one report row of five views as fractions of the given width and height, after scaling
 * all views with a rate of 0.3. The four text labels each take the full width and one
 * quarter-height band, stacked top to bottom, while lbl_back spans the whole height just inside
 * the side edges.
 */
package b4a.POS_OMID.designerscripts;

public class LS_lay_items_report{
/**
 * Each percentage term multiplies width or height and the int cast truncates: with height 101,
 * lbl_paz_payaneh gets top (int)25.25 = 25 and height (int)(50.5 - 25.25) = 25. Each named view
 * must be a key in props, since get(...).vw is used directly.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV,
java.util.Map customListData,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
// The rate is set first so that scaleAll applies it.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Scaling comes before the explicit setters so their values replace the scaled ones; with width
// 200, lbl_back gets left 1 and width 198, a one-pixel margin on each side.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);

//lbl_back.Top = 0%y
props.get("lbl_back").vw.setTop((int)(0.0*height));
//lbl_back.Left = 0.5%x
props.get("lbl_back").vw.setLeft((int)(0.005*width));
//lbl_back.Width = 99.5%x-lbl_back.Left
props.get("lbl_back").vw.setWidth((int)(0.995*width-0.005*width));
//lbl_back.Height = 100%y-lbl_back.Top
props.get("lbl_back").vw.setHeight((int)(1.0*height-0.0*height));
//lbl_date.Top = 0%y
props.get("lbl_date").vw.setTop((int)(0.0*height));
//lbl_date.Left = 0%x
props.get("lbl_date").vw.setLeft((int)(0.0*width));
//lbl_date.Width = 100%x-lbl_date.Left
props.get("lbl_date").vw.setWidth((int)(1.0*width-0.0*width));
//lbl_date.Height = 25%y-lbl_date.Top
props.get("lbl_date").vw.setHeight((int)(0.25*height-0.0*height));
//lbl_paz_payaneh.Left = 0%x
props.get("lbl_paz_payaneh").vw.setLeft((int)(0.0*width));
//lbl_paz_payaneh.Width = 100%x-lbl_paz_payaneh.Left
props.get("lbl_paz_payaneh").vw.setWidth((int)(1.0*width-0.0*width));
//lbl_paz_payaneh.Top = 25%y
props.get("lbl_paz_payaneh").vw.setTop((int)(0.25*height));
//lbl_paz_payaneh.Height = 50%y-lbl_paz_payaneh.Top
props.get("lbl_paz_payaneh").vw.setHeight((int)(0.5*height-0.25*height));
//lbl_bank_kart.Left = 0%x
props.get("lbl_bank_kart").vw.setLeft((int)(0.0*width));
//lbl_bank_kart.Width = 100%x-lbl_bank_kart.Left
props.get("lbl_bank_kart").vw.setWidth((int)(1.0*width-0.0*width));
//lbl_bank_kart.Top = 50%y
props.get("lbl_bank_kart").vw.setTop((int)(0.5*height));
//lbl_bank_kart.Height = 75%y-lbl_bank_kart.Top
props.get("lbl_bank_kart").vw.setHeight((int)(0.75*height-0.5*height));
//lbl_pey_mab.Left = 0%x
props.get("lbl_pey_mab").vw.setLeft((int)(0.0*width));
//lbl_pey_mab.Width = 100%x-lbl_pey_mab.Left
props.get("lbl_pey_mab").vw.setWidth((int)(1.0*width-0.0*width));
//lbl_pey_mab.Top = 75%y
props.get("lbl_pey_mab").vw.setTop((int)(0.75*height));
//lbl_pey_mab.Height = 100%y-lbl_pey_mab.Top
props.get("lbl_pey_mab").vw.setHeight((int)(1.0*height-0.75*height));
}
}

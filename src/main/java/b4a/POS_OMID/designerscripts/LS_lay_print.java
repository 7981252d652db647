package b4a.POS_OMID.designerscripts;

/**
 * Print layout: panel1 is inset 1% at the sides and top, with img as a strip over the top 12%y.
 * Under it are nine full-width rows: lbl1 is 8%y tall and the others 10%y, ending with lbl_mab at
 * 100%y.
 */
public class LS_lay_print{
/**
 * The rows copy panel1.Left and panel1.Width as the literal values 0.01*width and 0.98*width
 * rather than reading panel1, so moving panel1 means editing every row too. imageview1 starts at
 * 100%x and is 58%x wide: with width 500 it spans 500 to 790, wholly right of the parent's width.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV,
java.util.Map customListData,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
// Only the rate is set here, and props is not passed to scaleAll, so views not named below are
// left as they are.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//imageview1.Left = 100%x
props.get("imageview1").vw.setLeft((int)(1.0*width));
//imageview1.Width = 158%x-imageview1.Left
props.get("imageview1").vw.setWidth((int)(1.58*width-1.0*width));
//imageview1.Top = 0%y
props.get("imageview1").vw.setTop((int)(0.0*height));
//imageview1.Height = 100%y-imageview1.Top
props.get("imageview1").vw.setHeight((int)(1.0*height-0.0*height));
//panel1.Left = 1%x
props.get("panel1").vw.setLeft((int)(0.01*width));
//panel1.Width = 99%x-panel1.Left
props.get("panel1").vw.setWidth((int)(0.99*width-0.01*width));
//panel1.Top = 1%y
props.get("panel1").vw.setTop((int)(0.01*height));
//panel1.Height = 100%y-panel1.Top
props.get("panel1").vw.setHeight((int)(1.0*height-0.01*height));
//img.Left = 15%x
props.get("img").vw.setLeft((int)(0.15*width));
//img.Width = 85%x-img.Left
props.get("img").vw.setWidth((int)(0.85*width-0.15*width));
//img.Top = 0%y
props.get("img").vw.setTop((int)(0.0*height));
//img.Height = 12%y-img.Top
props.get("img").vw.setHeight((int)(0.12*height-0.0*height));
//lbl_nam.Left = panel1.Left
props.get("lbl_nam").vw.setLeft((int)(0.01*width));
//lbl_nam.Width = panel1.Width
props.get("lbl_nam").vw.setWidth((int)(0.99*width-0.01*width));
//lbl_nam.Top = 12%y
props.get("lbl_nam").vw.setTop((int)(0.12*height));
//lbl_nam.Height = 22%y-lbl_nam.Top
props.get("lbl_nam").vw.setHeight((int)(0.22*height-0.12*height));
//lbl1.Left = panel1.Left
props.get("lbl1").vw.setLeft((int)(0.01*width));
//lbl1.Width = panel1.Width
props.get("lbl1").vw.setWidth((int)(0.99*width-0.01*width));
//lbl1.Top = 22%y
props.get("lbl1").vw.setTop((int)(0.22*height));
//lbl1.Height = 30%y-lbl1.Top
props.get("lbl1").vw.setHeight((int)(0.3*height-0.22*height));
//lbl_date.Left = panel1.Left
props.get("lbl_date").vw.setLeft((int)(0.01*width));
//lbl_date.Width = panel1.Width
props.get("lbl_date").vw.setWidth((int)(0.99*width-0.01*width));
//lbl_date.Top = 30%y
props.get("lbl_date").vw.setTop((int)(0.3*height));
//lbl_date.Height = 40%y-lbl_date.Top
props.get("lbl_date").vw.setHeight((int)(0.4*height-0.3*height));
//lbl_payaneh.Left = panel1.Left
props.get("lbl_payaneh").vw.setLeft((int)(0.01*width));
//lbl_payaneh.Width = panel1.Width
props.get("lbl_payaneh").vw.setWidth((int)(0.99*width-0.01*width));
//lbl_payaneh.Top = 40%y
props.get("lbl_payaneh").vw.setTop((int)(0.4*height));
//lbl_payaneh.Height = 50%y-lbl_payaneh.Top
props.get("lbl_payaneh").vw.setHeight((int)(0.5*height-0.4*height));
//lbl_paz.Left = panel1.Left
props.get("lbl_paz").vw.setLeft((int)(0.01*width));
//lbl_paz.Width = panel1.Width
props.get("lbl_paz").vw.setWidth((int)(0.99*width-0.01*width));
//lbl_paz.Top = 50%y
props.get("lbl_paz").vw.setTop((int)(0.5*height));
//lbl_paz.Height = 60%y-lbl_paz.Top
props.get("lbl_paz").vw.setHeight((int)(0.6*height-0.5*height));
//lbl_bank.Left = panel1.Left
props.get("lbl_bank").vw.setLeft((int)(0.01*width));
//lbl_bank.Width = panel1.Width
props.get("lbl_bank").vw.setWidth((int)(0.99*width-0.01*width));
//lbl_bank.Top = 60%y
props.get("lbl_bank").vw.setTop((int)(0.6*height));
//lbl_bank.Height = 70%y-lbl_bank.Top
props.get("lbl_bank").vw.setHeight((int)(0.7*height-0.6*height));
//lbl_marja.Left = panel1.Left
props.get("lbl_marja").vw.setLeft((int)(0.01*width));
//lbl_marja.Width = panel1.Width
props.get("lbl_marja").vw.setWidth((int)(0.99*width-0.01*width));
//lbl_marja.Top = 70%y
props.get("lbl_marja").vw.setTop((int)(0.7*height));
//lbl_marja.Height = 80%y-lbl_marja.Top
props.get("lbl_marja").vw.setHeight((int)(0.8*height-0.7*height));
//lbl_pey.Left = panel1.Left
props.get("lbl_pey").vw.setLeft((int)(0.01*width));
//lbl_pey.Width = panel1.Width
props.get("lbl_pey").vw.setWidth((int)(0.99*width-0.01*width));
//lbl_pey.Top = 80%y
props.get("lbl_pey").vw.setTop((int)(0.8*height));
//lbl_pey.Height = 90%y-lbl_pey.Top
props.get("lbl_pey").vw.setHeight((int)(0.9*height-0.8*height));
//lbl_mab.Left = panel1.Left
props.get("lbl_mab").vw.setLeft((int)(0.01*width));
//lbl_mab.Width = panel1.Width
props.get("lbl_mab").vw.setWidth((int)(0.99*width-0.01*width));
//lbl_mab.Top = 90%y
props.get("lbl_mab").vw.setTop((int)(0.9*height));
//lbl_mab.Height = 100%y-lbl_mab.Top
props.get("lbl_mab").vw.setHeight((int)(1.0*height-0.9*height));
}
}

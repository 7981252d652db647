package b4a.POS_OMID.designerscripts;

/**
 * Report screen: an 8%y top bar holds lbl_as, txt_date_as, lbl_ta, txt_date_ta and btn_see_report
 * from right to left. sv runs from 9%y to 91%y and lbl_fotter from 92%y to the bottom.
 */
public class LS_lay_report{
/**
 * btn_see_report's top is 4%y-7%x and its height 14%x, which centres it on the 4%y line. At
 * 720x1280 its top is (int)0.8 = 0 and its height (int)100.8 = 100. At 1280x720 the top is
 * (int)-60.8 = -60, above the parent's top edge. lbl_back spans 8.5%y to 91.5%y, reaching 0.5%y
 * beyond sv at each end.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV,
java.util.Map customListData,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This scales first; the explicit sets that follow overwrite the scaled values of the views they
// name.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
//lbl_as.Left = 93%x
props.get("lbl_as").vw.setLeft((int)(0.93*width));
//lbl_as.Width = 100%x-lbl_as.Left
props.get("lbl_as").vw.setWidth((int)(1.0*width-0.93*width));
//lbl_as.Top = 0%y
props.get("lbl_as").vw.setTop((int)(0.0*height));
//lbl_as.Height = 8%y-lbl_as.Top
props.get("lbl_as").vw.setHeight((int)(0.08*height-0.0*height));
//txt_date_as.Left = 58%x
props.get("txt_date_as").vw.setLeft((int)(0.58*width));
//txt_date_as.Width = 93%x-txt_date_as.Left
props.get("txt_date_as").vw.setWidth((int)(0.93*width-0.58*width));
//txt_date_as.Top = 0.5%y
props.get("txt_date_as").vw.setTop((int)(0.005*height));
//txt_date_as.Height = 8%y-txt_date_as.Top
props.get("txt_date_as").vw.setHeight((int)(0.08*height-0.005*height));
//lbl_ta.Left = 51%x
props.get("lbl_ta").vw.setLeft((int)(0.51*width));
//lbl_ta.Width = 58%x-lbl_ta.Left
props.get("lbl_ta").vw.setWidth((int)(0.58*width-0.51*width));
//lbl_ta.Top = 0%y
props.get("lbl_ta").vw.setTop((int)(0.0*height));
//lbl_ta.Height = 8%y-lbl_ta.Top
props.get("lbl_ta").vw.setHeight((int)(0.08*height-0.0*height));
//txt_date_ta.Left = 16%x
props.get("txt_date_ta").vw.setLeft((int)(0.16*width));
//txt_date_ta.Width = 51%x-txt_date_ta.Left
props.get("txt_date_ta").vw.setWidth((int)(0.51*width-0.16*width));
//txt_date_ta.Top = 0.5%y
props.get("txt_date_ta").vw.setTop((int)(0.005*height));
//txt_date_ta.Height = 8%y-txt_date_ta.Top
props.get("txt_date_ta").vw.setHeight((int)(0.08*height-0.005*height));
//btn_see_report.Left = 1%x
props.get("btn_see_report").vw.setLeft((int)(0.01*width));
//btn_see_report.Width = 16%x-btn_see_report.Left
props.get("btn_see_report").vw.setWidth((int)(0.16*width-0.01*width));
//btn_see_report.Top = 4%y-7%x
props.get("btn_see_report").vw.setTop((int)(0.04*height-0.07*width));
//btn_see_report.Height = 4%y+7%x-btn_see_report.Top
props.get("btn_see_report").vw.setHeight((int)(0.04*height+0.07*width-(0.04*height-0.07*width)));
//sv.Left = 0%x
props.get("sv").vw.setLeft((int)(0.0*width));
//sv.Width = 100%x-sv.Left
props.get("sv").vw.setWidth((int)(1.0*width-0.0*width));
//sv.Top = 9%y
props.get("sv").vw.setTop((int)(0.09*height));
//sv.Height = 91%y-sv.Top
props.get("sv").vw.setHeight((int)(0.91*height-0.09*height));
//lbl_back.Left = sv.Left
props.get("lbl_back").vw.setLeft((int)(0.0*width));
//lbl_back.Width = sv.Width
props.get("lbl_back").vw.setWidth((int)(1.0*width-0.0*width));
//lbl_back.Top = 8.5%y
props.get("lbl_back").vw.setTop((int)(0.085*height));
//lbl_back.Height = 91.5%y-lbl_back.Top
props.get("lbl_back").vw.setHeight((int)(0.915*height-0.085*height));
//lbl_fotter.Left = sv.Left
props.get("lbl_fotter").vw.setLeft((int)(0.0*width));
//lbl_fotter.Width = sv.Width
props.get("lbl_fotter").vw.setWidth((int)(1.0*width-0.0*width));
//lbl_fotter.Top = 92%y
props.get("lbl_fotter").vw.setTop((int)(0.92*height));
//lbl_fotter.Height = 100%y-lbl_fotter.Top
props.get("lbl_fotter").vw.setHeight((int)(1.0*height-0.92*height));
}
}

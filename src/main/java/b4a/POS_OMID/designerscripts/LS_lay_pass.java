/*
 * Sets the scale rate to 0.3 and scales every view in props, with no per-view positions, so each
 * view keeps its scaled designer layout.
 */
package b4a.POS_OMID.designerscripts;

public class LS_lay_pass{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV,
java.util.Map customListData,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);

}
}

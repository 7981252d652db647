// Stand-in for the http library's HttpUtils2Service (anywheresoftware.b4a.samples.httputils2): the
// modules name it only as a field type; httpjob does its work.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
}

package b4a.POS_OMID;

/** A module that the other modules name only as a field type. */
public class open {
}

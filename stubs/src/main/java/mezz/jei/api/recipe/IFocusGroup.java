// Stand-in for JEI's IFocusGroup: the looked-up ingredients; the stand-in never has any.
package mezz.jei.api.recipe;

public interface IFocusGroup {
    IFocusGroup EMPTY = new IFocusGroup() {};
}

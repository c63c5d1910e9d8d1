// Stand-in for JEI's IRecipeSlotsView: passed through to draw, unused by the stand-in.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}

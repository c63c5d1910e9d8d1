// Stand-in for JEI's IDrawable: a drawable handle (nothing is drawn).
package mezz.jei.api.gui.drawable;

public interface IDrawable {
}

// Stand-in for ExistingFileHelper: only what goeciamod calls.
package net.minecraftforge.common.data;

/**
 * None of Forge's file checks exist here.
 */
public class ExistingFileHelper {
}

/*
 * Declares no fields, constructors or methods; the class body is empty.
 */
package com.Welmetro.goeciamod.world.structure;

public class ModStructures {
}

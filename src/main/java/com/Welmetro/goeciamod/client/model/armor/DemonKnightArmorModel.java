/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.Welmetro.goeciamod.client.model.armor;

public class DemonKnightArmorModel {
}

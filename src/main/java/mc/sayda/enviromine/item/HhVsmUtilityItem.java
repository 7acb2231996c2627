/*
 * HhVsmItem subclass that adds no behaviour of its own.
 */
package mc.sayda.enviromine.item;

public class HhVsmUtilityItem extends HhVsmItem {
}

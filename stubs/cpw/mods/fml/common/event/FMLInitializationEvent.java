// Forge 1.7.10 stand-in: the main loading event.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}

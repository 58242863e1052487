// Forge 1.7.10 stand-in: an event.
package cpw.mods.fml.common.eventhandler;

public class Event
{
}

/*
 * Empty init used as the server proxy; ClientProxy overrides it.
 */
package com.lorvalin.gristle;

public class CommonProxy
{
    public void init()
    {

    }
}

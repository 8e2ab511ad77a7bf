package fr.melvania.data.common.exception.api;

import java.io.IOException;

/**
 * Network exception for the API
 */
@Deprecated
public class NetworkExceptionLegacy extends IOException
{
	/**
	 * Constructor of the exception
	 */
	public NetworkExceptionLegacy()
	{
		// Keeps no message or cause; the IOException it replaces is not attached.
		super();
	}
}

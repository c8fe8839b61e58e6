package com.gallaren.ws.core;

// Forward cursor of a paged query. It is handed through to the services, which do not read it.
public class StringCursor
{
}

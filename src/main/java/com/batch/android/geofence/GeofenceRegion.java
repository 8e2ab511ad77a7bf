package com.batch.android.geofence;

/**
 * A circular region to watch: an id, a center and a radius in meters
 */
public class GeofenceRegion
{
	private String id;
	private double latitude;
	private double longitude;
	private float radius;

	public GeofenceRegion( String id, double latitude, double longitude, float radius )
	{
		this.id = id;
		this.latitude = latitude;
		this.longitude = longitude;
		this.radius = radius;
	}

	public String getId()
	{
		return id;
	}

	public double getLatitude()
	{
		return latitude;
	}

	public double getLongitude()
	{
		return longitude;
	}

	public float getRadius()
	{
		return radius;
	}
}

/*
 * Stores a payment gateway's name and API key as an auto-incrementing entity.
 */
package com.talmelor.model;

public class PaymentGateway extends AbstractAutoIncrementingEntity
{
    private String name;
    private String apiKey;

    public PaymentGateway()
    {
    }

    /**
     * Sets only the inherited id, leaving name and apiKey null, which gives a reference to a
     * gateway by id alone.
     */
    public PaymentGateway(
        Long gatewayId)
    {
        this.id = gatewayId;
    }

    public String getName()
    {
        return name;
    }

    public void setName(
        String name)
    {
        this.name = name;
    }

    public String getApiKey()
    {
        return apiKey;
    }

    public void setApiKey(
        String apiKey)
    {
        this.apiKey = apiKey;
    }
}

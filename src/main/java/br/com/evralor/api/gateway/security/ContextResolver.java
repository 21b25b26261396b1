/*
 * Holds the current tenant per thread, which RegisterTableService reads when stamping rows.
 */
package br.com.evralor.api.gateway.security;

import br.com.evralor.api.business.model.ITenant;

public class ContextResolver {

    protected static final ThreadLocal<ITenant> tenant = new ThreadLocal<>();

    public static ITenant getTenant() {
        return tenant.get();
    }

    public static void setTenant(ITenant pTenant) {
        tenant.set(pTenant);
    }

    /**
     * Clearing after each request keeps a reused thread from carrying the previous tenant.
     */
    public static void removeTenant() {
        tenant.remove();
    }
}

/*
 * Concrete tenant entity whose code is the lookup key in TenantService.getTenant.
 */
package br.com.evralor.api.business.model;

public class Tenant implements ITenant {

    public Long id;
    public String code;
    public String name;

    @Override public Long getId() {
        return id;
    }
}

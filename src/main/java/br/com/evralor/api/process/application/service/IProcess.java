/*
 * Job contract: ProcessService instantiates implementations through a no-argument constructor and
 * passes them the parameters.
 */
package br.com.evralor.api.process.application.service;

import br.com.evralor.api.business.model.DataMap;

public interface IProcess {

    void execute(DataMap<?> pParameters) throws Exception;
}

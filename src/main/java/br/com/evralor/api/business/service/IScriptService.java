/*
 * Stored-script CRUD plus running SQL by script id or raw text, and writing a database backup.
 */
package br.com.evralor.api.business.service;

import br.com.evralor.api.business.model.Script;

public interface IScriptService extends ICrudService<Long, Script> {

    Object execute(Long pScript);

    Object execute(String pSql);

    String backup();
}

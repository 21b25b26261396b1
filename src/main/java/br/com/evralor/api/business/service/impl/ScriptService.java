/*
 * Runs SQL on the shared JdbcTemplate, either a stored Script row looked up by id or raw text, and
 * dumps the database to a temporary file with H2's SCRIPT command.
 */
package br.com.evralor.api.business.service.impl;

import br.com.evralor.api.business.model.Script;
import br.com.evralor.api.business.service.IScriptService;

import org.springframework.jdbc.core.ColumnMapRowMapper;
import org.springframework.jdbc.core.RowMapperResultSetExtractor;
import org.springframework.jdbc.core.StatementCallback;

public class ScriptService extends CrudService<Script> implements IScriptService {

    public ScriptService() {
        super(Script.class);
    }

    @Override public Object execute(Long pScript) {
        // queryForObject throws when no Script has this id, so nothing is executed.
        return execute(jdbcTemplate.queryForObject("SELECT sql FROM Script WHERE id = ?", String.class, pScript));
    }

    @Override public Object execute(String pSql) {
        // Statement.execute returns true for a result set, which becomes a list of column maps;
        // otherwise the update count is returned, for example 0 for a DELETE matching nothing.
        return jdbcTemplate.execute((StatementCallback<Object>) pStatement -> pStatement.execute(pSql)
                ? new RowMapperResultSetExtractor<>(new ColumnMapRowMapper()).extractData(pStatement.getResultSet())
                : pStatement.getUpdateCount());
    }

    @Override public String backup() {
        // The file name comes from System.nanoTime under the JVM temp directory; the path is
        // returned so the caller can read the dump.
        String path = System.getProperty("java.io.tmpdir") + "/" + System.nanoTime() + ".sql";
        jdbcTemplate.queryForList("SCRIPT TO ?", path);
        return path;
    }
}

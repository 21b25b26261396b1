/*
 * End-to-end tests that boot the server against an in-memory H2 database and drive it over HTTP.
 * The class also implements IProcess so the process tests can schedule it as a job that sleeps.
 * call sends a method, a path and an optional JSON body, then asserts that the status followed by
 * the body contains an expected fragment.
 */
package br.com.evralor.core;

import br.com.evralor.api.business.model.DataMap;
import br.com.evralor.api.process.application.service.IProcess;

import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Response;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class MainTest implements IProcess {

    static {
        // Set before Main loads any service, because CrudService reads database.url once into a
        // static field; DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections.
        System.setProperty("database.url", "jdbc:h2:mem:test;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
        Main.main(null);
    }

    @Override public void execute(DataMap<?> pParameters) throws Exception {
        // ms must be an Integer; missing parameters throw, which turns that run into ERROR.
        Thread.sleep((Integer) pParameters.get("ms"));
    }

    static String call(String pRequest, String pExpected) {
        // Splits at most twice, so the body may contain spaces: method, path, then body.
        String[] request = pRequest.split(" ", 3);
        Response response = ClientBuilder.newClient().target("http://localhost:8080/core/" + request[1]).request()
                .method(request[0], request.length > 2 ? Entity.json(request[2]) : null);
        // The status code is prefixed to the body, so an empty delete response reads "204".
        String result = response.getStatus() + response.readEntity(String.class);
        assertTrue(result, result.contains(pExpected));
        return result;
    }

    @Test public void tenants() {
        // In "200{\"entity\":{\"id\":1,...", index 19 holds the id digit, so this works only for
        // one-digit ids.
        String id = call("POST tenant {\"code\":\"t1\"}", "").substring(19, 20);
        call("POST tenant {\"id\":" + id + ",\"code\":\"t2\"}", "\"t2\"");
        call("DELETE tenant/" + id, "204");
        assertTrue(!call("GET tenant", "").contains("t2"));
    }

    @Test public void lists() {
        String id = call("POST tenant {\"code\":\"e\"}", "").substring(19, 20);
        call("POST error a", "");
        call("POST error/e b", "");
        // Seeds the other read-only tables with three INSERTs in one statement.
        call("POST script/execute {\"sql\":\"INSERT INTO RegisterTable (code) VALUES ('OTHER'); INSERT INTO EmailHistory (subject) VALUES ('Hi'); INSERT INTO ViewAudit (operation) VALUES ('DROP')\"}", "");
        String errors = call("GET error", "\"tenant\":null");
        assertTrue(errors.contains("\"tenant\":" + id) && !errors.contains("OTHER"));
        call("GET registerTable", "OTHER");
        call("GET email", "Hi");
        call("GET audit", "DROP");
    }

    @Test public void scripts() {
        call("POST script {\"sql\":\"SELECT 'saved' AS x\"}", "");
        // Expects the script just saved to have id 1; H2 reports the alias x as column X.
        call("POST script/execute/1", "[{\"X\":\"saved\"}]");
        // No Script has id 0, so queryForObject throws and the call answers 500.
        call("POST script/execute/0", "500");
        // A DELETE matching nothing returns the update count 0.
        call("POST script/execute {\"sql\":\"DELETE FROM Script WHERE FALSE\"}", ":0}");
        call("GET database/backup", "'saved'");
    }

    @Test public void processes() throws Exception {
        String process = "POST process/schedule {\"process\":\"" + MainTest.class.getName() + "\"";
        call(process + "}", "");
        // This run sleeps 3000 ms; the earlier run without parameters fails and ends as ERROR.
        call(process + ",\"parameters\":{\"ms\":3000}}", "SCHEDULED");
        Thread.sleep(700);
        call("GET process/running", "MainTest");
        // This job's scheduled time is expected to lie ahead when the scheduled list is checked.
        call(process + ",\"scheduled\":4102444800000}", "");
        // 700 plus 3000 ms passes the 3000 ms sleep, so the list below sees FINISHED.
        Thread.sleep(3000);
        call("GET process/scheduled", "MainTest");
        assertTrue(call("GET process", "FINISHED").contains("ERROR"));
        call("POST process/schedule {\"process\":\"no.Such\"}", "500");
    }
}

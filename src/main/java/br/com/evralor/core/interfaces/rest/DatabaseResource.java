/*
 * Generates a database backup through the script service and sends it back as a file attachment.
 * The backup file is deleted from the file repository once its bytes are read.
 */
package br.com.evralor.core.interfaces.rest;

import br.com.evralor.api.business.service.IScriptService;
import br.com.evralor.api.gateway.file.IFileRepository;
import br.com.evralor.api.gateway.util.ConvertUtils;
import br.com.evralor.api.rest.business.model.RestDoc;
import br.com.evralor.api.rest.gateway.service.IResource;
import br.com.evralor.api.rest.gateway.service.impl.AbstractResource;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;

@Path("/core/database")
public class DatabaseResource extends AbstractResource implements IResource {

    @Inject
    protected IScriptService scriptService;

    @Inject
    protected IFileRepository fileRepository;

    @GET
    @Path("/backup")
    @Produces("application/json;charset=UTF-8")
    @RestDoc("Download do backup")
    public Response backup() throws IOException {
        // The service returns a path to the backup file. That file is read fully into memory
        // below.
        String result = scriptService.backup();
        // The formatted current date becomes the file name. Slashes and colons turn into hyphens
        // and spaces into underscores, so the name holds no path separators or spaces.
        String name = ConvertUtils.formatToString(new Date()) + ".sql";
        name = name.replace("/", "-");
        name = name.replace(" ", "_");
        name = name.replace(":", "-");
        name = name.trim();
        try {
            return Response.ok(Files.readAllBytes(Paths.get(result))).header("Content-Disposition", "attachment; filename='" + name + "'").build();
        } finally {
            // Runs after the bytes are already in the response, or after reading fails, so the
            // backup file is removed in both cases.
            fileRepository.delete(result);
        }
    }
}

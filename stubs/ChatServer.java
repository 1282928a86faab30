// Stand-in for the chat server the messenger apps talk to (the real one is not available here).
// Usage: java -cp target/classes ChatServer [port] [folder]   (defaults: 8066, stubs/sample)

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChatServer {

    static final List<DataOutputStream> clients = new ArrayList<DataOutputStream>();
    static File folder;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8066;
        folder = new File(args.length > 1 ? args[1] : "stubs/sample");
        final ServerSocket server = new ServerSocket(port);
        System.out.println("ChatServer listening on port " + port + ", folder " + folder);

        Thread accept = new Thread() {
            public void run() {
                while (true) {
                    try {
                        final Socket s = server.accept();
                        new Thread() {
                            public void run() {
                                serve(s);
                            }
                        }.start();
                    } catch (IOException e) {
                        System.out.println("accept failed: " + e);
                    }
                }
            }
        };
        accept.start();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.length() == 0) {
                continue;
            }
            try {
                broadcast(line);
            } catch (Exception e) {
                System.out.println("bad console line '" + line + "': " + e);
            }
        }
        // System.in ended: keep serving through the accept thread.
    }

    static void serve(Socket s) {
        String who = String.valueOf(s.getRemoteSocketAddress());
        System.out.println("connected: " + who);
        DataOutputStream out = null;
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            out = new DataOutputStream(s.getOutputStream());
            synchronized (clients) {
                clients.add(out);
            }
            while (true) {
                int length = in.readInt();
                int opcode = in.readInt();
                int service = in.readInt();
                byte[] payload = new byte[length - 8];
                in.readFully(payload);
                handle(out, opcode, service, payload);
            }
        } catch (IOException e) {
            // connection ended
        } finally {
            if (out != null) {
                synchronized (clients) {
                    clients.remove(out);
                }
            }
            try {
                s.close();
            } catch (IOException e) {
            }
            System.out.println("disconnected: " + who);
        }
    }

    static void handle(DataOutputStream out, int opcode, int service, byte[] payload) throws IOException {
        DataInputStream p = new DataInputStream(new java.io.ByteArrayInputStream(payload));
        if (opcode == 119 && service == 2) {
            int id = p.readInt();
            File f = new File(new File(folder, "i"), id + ".png");
            System.out.println("image request " + id + (f.exists() ? "" : " (missing)"));
            if (f.exists()) {
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                DataOutputStream d = new DataOutputStream(b);
                d.writeInt(id);
                writeFile(d, f);
                send(out, 120, 1, b.toByteArray());
            }
        } else if (opcode == 116 && service == 1) {
            p.readInt();
            String address = p.readUTF();
            File f = new File(folder, address.substring(address.lastIndexOf('/') + 1));
            System.out.println("page request " + address + (f.exists() ? "" : " (missing)"));
            if (f.exists()) {
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                writeFile(new DataOutputStream(b), f);
                send(out, 116, 1, b.toByteArray());
            }
        } else {
            System.out.println("frame opcode " + opcode + " service " + service
                    + " payload " + payload.length + " bytes " + Arrays.toString(payload));
        }
    }

    static void writeFile(DataOutputStream d, File f) throws IOException {
        byte[] data = Files.readAllBytes(f.toPath());
        d.writeInt(data.length);
        d.write(data);
    }

    static void send(DataOutputStream out, int opcode, int service, byte[] payload) throws IOException {
        synchronized (out) {
            out.writeInt(8 + payload.length);
            out.writeInt(opcode);
            out.writeInt(service);
            out.write(payload);
            out.flush();
        }
    }

    // Console line: SERVICE OPCODE field...  (i:int s:utf b:byte h:short l:long z:boolean f:file)
    static void broadcast(String line) throws IOException {
        String[] parts = line.split("\\s+");
        if (parts.length < 2) {
            throw new IOException("need SERVICE OPCODE");
        }
        int service = Integer.parseInt(parts[0]);
        int opcode = Integer.parseInt(parts[1]);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(b);
        for (int i = 2; i < parts.length; i++) {
            String field = parts[i];
            if (field.length() < 2 || field.charAt(1) != ':') {
                throw new IOException("bad field " + field);
            }
            String v = field.substring(2);
            switch (field.charAt(0)) {
                case 'i': d.writeInt(Integer.parseInt(v)); break;
                case 's': d.writeUTF(v.replace('_', ' ')); break;
                case 'b': d.writeByte(Integer.parseInt(v)); break;
                case 'h': d.writeShort(Integer.parseInt(v)); break;
                case 'l': d.writeLong(Long.parseLong(v)); break;
                case 'z': d.writeBoolean(Boolean.parseBoolean(v)); break;
                case 'f': writeFile(d, new File(v)); break;
                default: throw new IOException("bad field type " + field);
            }
        }
        byte[] payload = b.toByteArray();
        List<DataOutputStream> copy;
        synchronized (clients) {
            copy = new ArrayList<DataOutputStream>(clients);
        }
        for (DataOutputStream out : copy) {
            try {
                send(out, opcode, service, payload);
            } catch (IOException e) {
                System.out.println("send failed: " + e);
            }
        }
        System.out.println("sent opcode " + opcode + " service " + service + " to " + copy.size() + " client(s)");
    }
}

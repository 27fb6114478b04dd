// Stand-in for the component runtime's BluetoothClient (no registry serves that runtime): a serial
// port profile connection over android.bluetooth. Failures raise the form's ErrorOccurred.
package com.google.appinventor.components.runtime;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Connect does not check that Bluetooth is present or turned on, while the real BluetoothClient
 * reports either case through the form's ErrorOccurred instead of failing on the adapter.
 */
public class BluetoothClient implements Component {
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private final Form form;
    private String encoding = "UTF-8";
    private BluetoothSocket socket;

    public BluetoothClient(Form form) {
        this.form = form;
    }

    public void CharacterEncoding(String encoding) {
        this.encoding = encoding;
    }

    /** "ADDRESS NAME" for each paired device. */
    public List<String> AddressesAndNames() {
        List<String> list = new ArrayList<>();
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            list.add(device.getAddress() + " " + device.getName());
        }
        return list;
    }

    public boolean Connect(String address) {
        try {
            socket = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SERIAL_PORT);
            socket.connect();
            return true;
        } catch (IOException e) {
            socket = null;
            form.ErrorOccurred(this, "Connect", 507, "Unable to connect: " + e.getMessage());
            return false;
        }
    }

    public boolean IsConnected() {
        return socket != null && socket.isConnected();
    }

    public void SendText(String text) {
        try {
            if (!IsConnected()) {
                throw new IOException("Not connected to a Bluetooth device");
            }
            socket.getOutputStream().write(text.getBytes(encoding));
        } catch (IOException e) {
            form.ErrorOccurred(this, "SendText", 515, e.getMessage());
        }
    }

    public void Disconnect() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            form.ErrorOccurred(this, "Disconnect", 515, e.getMessage());
        }
        socket = null;
    }
}
